/*
 * Wraps a purchase callback as a lazy-list item that renders ItemDetailBeforePurchaseUI and passes
 * each string it reports on to onPurchaseClick.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BeforePurchaseItem(
    private val onPurchaseClick: (String) -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ItemDetailBeforePurchaseUI(
            onClickEvent = { onPurchaseClick(it) }
        )
    }
}
