/*
 * Launches a coroutine in the given scope around PriceRangeStateUpdate with the nullable bounds
 * and attaches RoundedButtonClickHandler kind 12 as its completion handler.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ApplyPriceRangeCoroutine(
    viewModelScope: CoroutineScope,
    viewModel: RenbeNorViewModel,
    minPrice: Int?,
    maxPrice: Int?
) {
    viewModelScope.launch { PriceRangeStateUpdate(viewModel, minPrice, maxPrice) }
        .invokeOnCompletion(RoundedButtonClickHandler(viewModel, 12))
}
