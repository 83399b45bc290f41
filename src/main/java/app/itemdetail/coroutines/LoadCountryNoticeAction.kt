/*
 * Requests the notice for the device country code and collects the responses with
 * CountryNoticeCollector.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import app.common.CaseCallback

internal class LoadCountryNoticeAction(private val viewModel: NewItemDetailViewModel) {
    suspend operator fun invoke() {
        // The country code is read once, when the call is made.
        viewModel.countryNoticeUseCase(
            viewModel.requestDeviceCountryCode,
            IntCaseCallback(viewModel, 3),
            CaseCallback(14),
            CaseCallback(14)
        ).collect(CountryNoticeCollector(viewModel))
    }
}
