/*
 * Runs the equipment filter use case on the current equipment request info and collects its flow
 * with EquipFilterCollector, suspending until it completes.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import common.FilterUseCaseCallback

class LoadEquipFilterAction(private val viewModel: NewSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.equipFilterUseCase(viewModel.equipRequestInfo.value, SearchFilterCallback(viewModel, 2), FilterUseCaseCallback(13)).collect(EquipFilterCollector(viewModel))
    }
}
