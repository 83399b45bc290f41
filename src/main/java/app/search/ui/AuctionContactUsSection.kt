/*
 * Renders the auction staff contact block as a lazy-list item and sends its clicks to the
 * fragment; nothing is emitted for an empty staff list.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.auction.AuctionStaff

class AuctionContactUsSection(
    private val contacts: List<AuctionStaff>,
    private val listener: AuctionDetailFragment,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (!contacts.isEmpty()) {
            AuctionContactUsUI(contacts, StringEventHandler(listener, 1))
        }
    }
}
