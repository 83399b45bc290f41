/*
 * Collects bus filter responses by launching a view model coroutine for each one that runs
 * BusResponseUpdater on it, so emit returns without waiting for the update.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BusFilterCollector(private val viewModel: NewSearchViewModel) : FlowCollector<SearchFilterBusResponse> {
    override suspend fun emit(response: SearchFilterBusResponse) {
        viewModel.viewModelScope.launch {
            BusResponseUpdater(viewModel, response, null).invoke(this)
        }
    }
}
