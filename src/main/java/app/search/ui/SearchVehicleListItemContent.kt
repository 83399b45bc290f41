/*
 * Renders the search result at an index as a vehicle row or, when its key contains AUCTION_, as an
 * auction row. Taps arrive as string codes that are mapped to the view model or to the caller's
 * callbacks.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem

class SearchVehicleListItemContent(
    private val items: List<SearchVehicleItem>,
    private val keyword: String,
    private val viewModel: NewSearchKeywordViewModel,
    private val onLoginRequired: () -> Unit,
    private val onItemDetail: (SearchVehicleItem) -> Unit,
    private val onAuctionClick: (SearchVehicleItem) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or this access throws.
        val item = items[index]
        val isAuction = item.itemKey.contains("AUCTION_")
        if (!isAuction) {
            // The flag is true when listingId contains IP. Codes other than wish and itemDetail
            // are ignored.
            searchKeywordVehicleUI(item, item.listingId.contains("IP"), item.content.toString(), keyword) { code, item ->
                when (code) {
                    "wish" -> {
                        // Only a true login result checks the saved item; any other result asks
                        // the caller to log in.
                        when (viewModel.getIsLogin()) {
                            true -> {
                                viewModel.checkSavedItem(item)
                            }
                            else -> { //로그인 시도 상태
                                onLoginRequired()
                            }
                        }
                    }

                    "itemDetail" -> {
                        onItemDetail(item)
                    }
                }
            }
        } else {
            // Only the auction code is acted on.
            auctionItemUI(item, keyword) { code, item ->
                if (code == "auction") {
                    onAuctionClick(item)
                }
            }
        }
    }
}
