/*
 * Draws the car entry at one lazy-list index, choosing the layout from viewType. In "gallery"
 * mode, items whose itemKey contains "AD" become a banner and all others become gallery cards. Any
 * other viewType uses the list row and draws nothing for "AD" items. Cards and rows send their
 * actions through a new SearchCarItemActionHandler, while the banner gets the raw click callback.
 */
package app.searchcar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

class SearchCarListItemContent(
    private val items: List<NewSearchCarDataItems>,
    private val viewType: String,
    private val selectedCode: String,
    private val viewModel: NewSearchCarViewModel,
    private val onItemClick: (NewSearchCarDataItems) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]

        if (viewType == "gallery") {
            // This is a case-sensitive substring test, so a key holding "AD" anywhere counts, such
            // as "LOAD1".
            if (item.itemKey.contains("AD")) {
                rentalBannerUI(
                    bannerUrl = item,
                    currencyCode = selectedCode,
                    viewModel = viewModel,
                    onItemClick = onItemClick
                )
            } else {
                galleryUI(
                    item = item,
                    currencyCode = selectedCode,
                    viewModel = viewModel,
                    onItemAction = SearchCarItemActionHandler(viewModel, onItemClick)
                )
            }
        } else {
            // Ad items are not shown in the list layout
            if (!item.itemKey.contains("AD")) {
                listUI(
                    item = item,
                    currencyCode = selectedCode,
                    viewModel = viewModel,
                    onItemAction = SearchCarItemActionHandler(viewModel, onItemClick)
                )
            }
        }
    }
}
