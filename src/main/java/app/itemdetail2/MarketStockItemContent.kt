/*
 * Returns a lazy-list item lambda that draws the local market stock section only when
 * showMarketStock is true.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun MarketStockItemContent(showMarketStock: Boolean): @Composable LazyItemScope.() -> Unit = {
    if (showMarketStock) {
        LocalMarketStockUI()
    }
}
