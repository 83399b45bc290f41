/*
 * Emits the response's Zendesk visibility flag on zenDeskIsVisibleEventSource.
 * ZendeskVisibilityCollector calls this from a launched coroutine after it has set the matching
 * state value.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.initialize.InitializeResponse

internal suspend fun updateZendeskVisibility(viewModel: NewHomeViewModel, response: InitializeResponse) {
    viewModel.zenDeskIsVisibleEventSource.emit(response.isZendeskVisible)
}
