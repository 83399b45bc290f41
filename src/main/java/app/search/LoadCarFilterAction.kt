/*
 * Runs the car filter use case on the current car request info and collects its flow with
 * CarFilterCollector, suspending until the flow completes.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import shared.BooleanKeyFlow

class LoadCarFilterAction(private val viewModel: NewSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.carFilterUseCase(viewModel.carRequestInfo.value, SearchFilterCallback(viewModel, 1), BooleanKeyFlow(21), BooleanKeyFlow(22)).collect(CarFilterCollector(viewModel))
    }
}
