/*
 * Turns integers from a flow into search actions. Values 0 through 3 choose a category, and that
 * category is handed to the view model for both its recommended-keyword and its brand requests.
 * Value 4 calls onReset and then moves the pager back to its first page.
 */
package search.tab

import com.google.accompanist.pager.PagerState
import app.search.category.BusCategoryHolder
import app.search.category.CarCategoryHolder
import app.search.category.EquipCategoryHolder
import app.search.category.TruckCategoryHolder
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class KeywordCategoryCollector(
    private val onReset: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val viewModel: NewSearchViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 4) {
            onReset()
            // onReset runs right away, before the scroll starts. The scroll is launched in scope,
            // so emit returns without waiting for scrollToPage to finish.
            scope.launch {
                pagerState.scrollToPage(0)
            }
        } else {
            // Values 0..3 select a category whose keywords and brands are loaded
            val category = when (value) {
                0 -> {
                    CarCategoryHolder.category
                }

                1 -> {
                    TruckCategoryHolder.category
                }

                2 -> {
                    BusCategoryHolder.category
                }

                3 -> {
                    EquipCategoryHolder.category
                }

                else -> {
                    // Any other value, such as -1 or 5, gives null, and nothing is requested.
                    null
                }
            }
            // Both requests get the same category; for example, value 1 sends
            // TruckCategoryHolder.category to each.
            category?.let {
                viewModel.getRecommendedKeywordsResponse(it)
                viewModel.getBrandsResponse(it)
            }
        }
    }
}
