/*
 * Turns each filter value from a flow into its own coroutine on the view model, so collecting the
 * flow and handling a filter are kept apart.
 */
package app.searchcar

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

// Launches initFilterCoroutine in viewModelScope for each emitted filter
class CarFilterCollector(
    val viewModel: NewSearchCarViewModel
) : FlowCollector<NewFilterCar> {

    override suspend fun emit(value: NewFilterCar) {
        // emit returns as soon as the coroutine is launched, so a later filter can start while an
        // earlier one is still running.
        viewModel.viewModelScope.launch {
            initFilterCoroutine(viewModel, value)
        }
    }
}
