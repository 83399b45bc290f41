/*
 * Adapts fixed text into a lazy-list item by forwarding it to DepositStateTotalPriceUI; the item
 * scope is ignored.
 */
package app.ui.depositcharge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DepositStateMessage(
    private val text: String
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        DepositStateTotalPriceUI(text = text)
    }
}
