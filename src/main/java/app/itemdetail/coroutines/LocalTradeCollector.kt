/*
 * Stores each local trade response in the view model's localTradeInfo.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.model.lti.LocalTradeInformation
import kotlinx.coroutines.flow.FlowCollector

internal class LocalTradeCollector(
    private val viewModel: NewItemDetailViewModel
) : FlowCollector<GetLocalTradeInformationResponse> {

    override suspend fun emit(response: GetLocalTradeInformationResponse) {
        // Only result "Y" with a non-null info is kept. "N", any other value, or a null info
        // stores an empty LocalTradeInformation, so the assigned value is never null.
        viewModel.localTradeInfo.value = when (response.result == "Y") {
            true -> response.info ?: LocalTradeInformation()
            false -> LocalTradeInformation()
        }
    }

}
