/*
 * Launches a coroutine in the given scope around PriceRangeClamp with the start and end values and
 * registers RoundedButtonClickHandler kind 10 to run on completion.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RenbeNorRangeCoroutine(
    viewModelScope: CoroutineScope,
    viewModel: RenbeNorViewModel,
    start: Int?,
    end: Int?
) {
    viewModelScope.launch { PriceRangeClamp(viewModel, start, end) }
        .invokeOnCompletion(RoundedButtonClickHandler(viewModel, 10))
}
