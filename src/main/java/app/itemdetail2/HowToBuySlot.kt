/*
 * Wraps the how-to-buy section as a lazy-list item that forwards its String events to callback.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HowToBuySlot(private val callback: (String) -> Unit) {

    @Composable
    operator fun LazyItemScope.invoke() {
        ItemDetailHowToBuyUI(
            { callback(it) }
        )
    }

}
