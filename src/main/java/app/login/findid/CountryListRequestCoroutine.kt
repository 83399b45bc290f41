/*
 * Loads the country list for the find-id screen. It raises the loading event, then builds a
 * request from the identifiers held in the current UI state and the current time. Each emitted
 * response goes to CountryListCollector.
 */
package app.login.findid

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import findid.LoadingEvent
import app.util2.TimeProvider

suspend fun CountryListRequestCoroutine(viewModel: FindIdScreenViewModel) {
    viewModel.setEvent(LoadingEvent(loading = true))

    val request = GetCountryListRequest().apply {
        appId = viewModel.uiState.value.requestAppId
        appVersion = viewModel.uiState.value.requestAppVersion
        transactionId = viewModel.uiState.value.requestTransactionId
        deviceOSType = viewModel.uiState.value.requestDeviceOsType
        langCode = viewModel.uiState.value.requestDeviceLangCode
        requestDate = TimeProvider.currentTime
    }

    // Errors and exceptions both use callback branch 3, which shows the bad-network alert and
    // empties the CountryInfoHolder list. Completion calls branch 4 with null, which clears
    // loading and also empties that list.
    viewModel.getCountryListUseCase(
        request,
        onError = FindIdStateCallback(viewModel, 3),
        onException = FindIdStateCallback(viewModel, 3),
        onComplete = { FindIdStateCallback(viewModel, 4)(null) }
    ).collect(collector = CountryListCollector(viewModel))
}
