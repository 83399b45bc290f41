/*
 * Composable list item that ignores its scope and calls LocalMarketStockUI.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object LocalMarketStockItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) = Unit.let { _ ->
        LocalMarketStockUI()
    }
}
