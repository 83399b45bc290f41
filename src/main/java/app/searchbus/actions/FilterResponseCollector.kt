/*
 * Logs each filter response as JSON, then starts the response check in the view model's scope
 * without waiting for it.
 */
package app.searchbus.actions

import app.util.LogHelper
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.gson.Gson

internal suspend fun FilterResponseCollector(
		response: SearchFilterBusResponse,
		viewModel: SearchBusViewModel,
) {
	LogHelper.log("getFilterResponse response : ", Gson().toJson(response), "dev")

	// This job is not a child of the collecting coroutine, so cancellation by collectLatest does
	// not stop it and it outlives this call.
	viewModel.viewModelScope.launch { BusFilterResponseCheck(viewModel, response) }
}
