/*
 * Renders one auction's detail card with its title as a lazy-list item, handing its actions to the
 * fragment through AuctionSearchUrlAction with 0.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.search.auction.AuctionItem

class AuctionItemContent(
    private val auction: AuctionItem,
    private val title: String,
    private val listener: AuctionDetailFragment,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        AuctionDetailUI(auction, title, AuctionSearchUrlAction(listener, 0))
    }
}
