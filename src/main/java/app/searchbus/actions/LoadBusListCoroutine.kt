/*
 * Raises loading, resets the app bar title and filter info, then runs the bus list use case with
 * the currency, rate and request body from the current UI state.
 */
package app.searchbus.actions

import app.search.event.IsLoadingEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import search.bus.filter.SearchBusActionLambda
import search.bus.filter.SearchBusEventLambda

internal suspend fun LoadBusListCoroutine(viewModel: SearchBusViewModel) {
	viewModel.setEvent(IsLoadingEvent(true))
	viewModel.setListAppBarTitle(true, 0)
	viewModel.setFilterItemsInfo()
	val currency = viewModel.uiState.value.currency
	val rate =
			viewModel.uiState.value.rate
	val requestBody = viewModel.uiState.value.requestBody
	viewModel.busListUseCase.invoke(
					currency,
					rate,
					requestBody,
					SearchBusActionLambda(viewModel, 9),
					SearchBusEventLambda(viewModel, 21),
			)
			.collect(BackPressedCallback(viewModel))
}
