/*
 * Collects car filter results by launching a view model coroutine for each one that runs
 * CarResponseUpdater on it, so emit returns before the update finishes.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CarFilterCollector(private val viewModel: NewSearchViewModel) : FlowCollector<NewFilterCar> {
    override suspend fun emit(response: NewFilterCar) {
        viewModel.viewModelScope.launch {
            CarResponseUpdater(viewModel, response, null).invoke(this)
        }
    }
}
