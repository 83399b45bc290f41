/*
 * Requests best sellers for the saved currency and device country code, and collects the resulting
 * flow into a MakerCarTotalCntRateList bound to the view model; the call suspends until that flow
 * completes.
 */
package app.home

import callbacks.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

class LoadBestSellersCoroutine(private val viewModel: NewHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.bestSellerUseCase(
            currencyType = viewModel.getCurrencyUseCase(),
            countryCd = viewModel.requestDeviceCountryCode,
            onExceptionApi = ViewModelCallback(viewModel, 2),
            errorCallback = UseCaseCallback(16),
            successCallback = UseCaseCallback(17)
        ).collect(MakerCarTotalCntRateList(viewModel))
    }
}
