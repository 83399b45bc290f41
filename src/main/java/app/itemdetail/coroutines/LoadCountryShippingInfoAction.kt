/*
 * Fetches shipping info for the device country code, the current language and the given body, and
 * collects the results with CountryShippingInfoCollector until the flow ends.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.common.CommonBody
import app.searchcar.CaseHandler

internal class LoadCountryShippingInfoAction(
    private val viewModel: NewItemDetailViewModel,
    private val body: CommonBody
) {
    suspend operator fun invoke() {
        // The langCode cast throws if its value is null or not a String.
        viewModel.getCountryShippingInfoUseCase(
            viewModel.requestDeviceCountryCode,
            viewModel.langCode.value as String,
            body,
            IntCaseCallback(viewModel, 4),
            CaseHandler(18),
            CaseHandler(19)
        ).collect(CountryShippingInfoCollector(viewModel))
    }
}
