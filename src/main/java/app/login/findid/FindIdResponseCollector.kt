/*
 * Turns each find-id response emitted by the use-case flow into either a success event or an
 * alert.
 */
package app.login.findid

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.findid.FindIdResponse
import findid.FindIdSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

class FindIdResponseCollector(private val viewModel: FindIdScreenViewModel) :
    FlowCollector<FindIdResponse> {
    override suspend fun emit(value: FindIdResponse) {
        // Only error code "0000" counts as success. Any other code shows the bad-network alert
        // under the country field instead.
        if (value.errorCode == "0000") {
            viewModel.setEvent(FindIdSuccessEvent(response = value))
        } else {
            viewModel.setState { copy(countryAlertText = viewModel.mContext.getString(R.string.alert_bad_network)) }
        }
    }
}
