/*
 * Draws one row of the truck make list by passing SearchBrandItemContent's constructor data to
 * SearchTabBrandMakerUI. The brand-tap callback first records the item as the maker in the view
 * model under TruckCategoryHolder.category, then calls onClick. The last handler runs onClick and
 * then onSelect. Both callbacks are remembered and rebuilt only when their keys change.
 */
package app.search.truck

import app.search.category.TruckCategoryHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import util.PriceFormatter
import search.tab.SearchTabBrandMakerUI

class SearchBrandItemContent(
    private val items: List<FilterResInfo>,
    private val request: FilterTruckRequest,
    private val response: SearchFilterTruckResponse,
    private val onClick: () -> Unit,
    private val viewModel: NewSearchViewModel,
    private val onSelect: (FilterResInfo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, since the caller passes the list size as its item count.
        val item = items[index]

        // select is true only when the request has a make whose code equals this item's code. For
        // example, make code "A" and item code "A" marks the row selected, while no make leaves
        // every row unselected.
        val select = if (request.make != null) {
            item.code == (request.make?.code ?: "")
        } else {
            false
        }

        // The ALL flag is false and the magnifier and brand-model handlers are null here.
        SearchTabBrandMakerUI(
            select,
            false,
            item.code,
            item.name,
            PriceFormatter.getNumberFormatComma(item.count),
            null,
            null,
            response.truckModel,
            /** 차종/메이커 이벤트 **/
            remember(onClick, viewModel, item) { { viewModel.setRequestMaker(TruckCategoryHolder.category, item); onClick() } },
            NoOpFilterResHandler,
            remember(onClick, onSelect) { FilterResClickHandler(onClick, onSelect) }
        )
    }
}
