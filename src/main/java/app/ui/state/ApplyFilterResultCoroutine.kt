/*
 * Starts a coroutine in the given scope that invokes a DetailFilterStateUpdate for this filter
 * result and registers RoundedButtonClickHandler kind 11 on the job.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.FilterResInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ApplyFilterResultCoroutine(
    viewModelScope: CoroutineScope,
    viewModel: RenbeNorViewModel,
    filterInfo: FilterResInfo
) {
    // invokeOnCompletion fires the handler once the job ends, whether it completed, failed or was
    // cancelled.
    viewModelScope.launch { DetailFilterStateUpdate(viewModel, filterInfo, null).invoke(this) }
        .invokeOnCompletion(RoundedButtonClickHandler(viewModel, 11))
}
