/*
 * Runs the bus filter use case on the current bus request info and collects its flow with
 * BusFilterCollector, suspending until the flow completes.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import common.FilterUseCaseCallback

class LoadBusFilterAction(private val viewModel: NewSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.busFilterUseCase(viewModel.busRequestInfo.value, SearchFilterCallback(viewModel, 0), FilterUseCaseCallback(13)).collect(BusFilterCollector(viewModel))
    }
}
