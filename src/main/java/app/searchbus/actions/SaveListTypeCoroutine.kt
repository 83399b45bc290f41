/*
 * Persists the chosen list view mode by passing its code to the view model's put-list-type use
 * case.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.SearchViewModeType

internal suspend fun SaveListTypeCoroutine(
		viewModel: SearchBusViewModel,
		type: SearchViewModeType,
) {
	viewModel.putListTypeUseCase.invoke(type.code)
}
