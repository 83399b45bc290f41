/*
 * For each InitializeResponse, sets the zenDeskIsVisible state at once. It then launches a
 * separate coroutine in viewModelScope to emit the same flag as an event, so collection does not
 * wait on that emit.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.initialize.InitializeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ZendeskVisibilityCollector(
    private val viewModel: NewHomeViewModel,
) : FlowCollector<InitializeResponse> {
    override suspend fun emit(value: InitializeResponse) {
        viewModel.zenDeskIsVisible.value = value.isZendeskVisible
        viewModel.viewModelScope.launch {
            updateZendeskVisibility(viewModel, value)
        }
    }
}
