/*
 * Composes one search pager page: index 0 to 3 selects the car, truck, bus or equipment tab UI.
 * Each gets the view model, a handler for onSearch, a handler for onFilter and a reset action
 * built from onReset. The search handler takes String values and the filter handler takes
 * FilterResInfo values, each under that tab's category key.
 */
package search.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.content.SearchTabEquipUI
import util.DebugLogger
import searchbus.SearchTabBusUI
import search.car.tab.SearchTabCarUI
import app.search.filter.SwitchedInvokeAction
import app.search.truck.SearchTabTruckUI
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class PagerTabContent(
    private val viewModel: NewSearchViewModel,
    private val onSearch: (Any?, Any?) -> Unit,
    private val onFilter: (Any?, Any?) -> Unit,
    private val onReset: () -> Unit,
) {
    @Composable
    operator fun PagerScope.invoke(index: Int) {
        DebugLogger.v(index, "index : ", "AP_LOG")
        // Any index outside 0–3 renders nothing.
        when (index) {
            // remember keyed on the callback keeps the same handler across recompositions until
            // that callback changes; the reset lambda is not remembered and is recreated each
            // time.
            0 -> SearchTabCarUI(
                viewModel,
                remember(onSearch) { FilterSelectionHandler(0, onSearch) },
                remember(onFilter) { FilterSelectionHandler(3, onFilter) },
                { SwitchedInvokeAction(10, onReset).invoke() }
            )

            // For example, index 1 builds handlers with kinds 4 and 5, both reporting under
            // TruckCategoryHolder.category.
            1 -> SearchTabTruckUI(
                viewModel,
                remember(onSearch) { FilterSelectionHandler(4, onSearch) },
                remember(onFilter) { FilterSelectionHandler(5, onFilter) },
                { SwitchedInvokeAction(11, onReset).invoke() }
            )

            2 -> SearchTabBusUI(
                viewModel,
                remember(onSearch) { FilterSelectionHandler(6, onSearch) },
                remember(onFilter) { FilterSelectionHandler(7, onFilter) },
                { SwitchedInvokeAction(8, onReset).invoke() }
            )

            3 -> SearchTabEquipUI(
                viewModel,
                remember(onSearch) { FilterSelectionHandler(1, onSearch) },
                remember(onFilter) { FilterSelectionHandler(2, onFilter) },
                { SwitchedInvokeAction(9, onReset).invoke() }
            )
            else -> {}
        }
    }
}
