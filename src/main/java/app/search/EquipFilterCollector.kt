/*
 * Collects equipment filter responses by launching a view model coroutine for each one that runs
 * EquipResponseUpdater on it, so emit returns without waiting for the update.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EquipFilterCollector(private val viewModel: NewSearchViewModel) : FlowCollector<SearchFilterEquipResponse> {
    override suspend fun emit(response: SearchFilterEquipResponse) {
        viewModel.viewModelScope.launch {
            EquipResponseUpdater(viewModel, response, null).invoke(this)
        }
    }
}
