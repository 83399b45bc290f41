/*
 * Calls the agency use case and collects every value it emits with an AgencyCollector, suspending
 * until that collection ends.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import app.common.CaseCallback

internal class LoadAgencyAction(private val viewModel: NewItemDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.getAgencyUseCase(
            IntCaseCallback(viewModel, 2),
            CaseCallback(14)
        ).collect(AgencyCollector(viewModel))
    }
}
