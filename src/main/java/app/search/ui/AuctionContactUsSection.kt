package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import r0.z_2

class AuctionContactUsSection(
    private val contacts: z_2,
    private val listener: AuctionDetailFragment,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // An empty contact set renders nothing, so the row takes no space.
        if (!contacts.isEmpty()) {
            AuctionContactUsUI(contacts, DispatcherModule(listener, 1))
        }
    }
}
