/*
 * Sends the find-id request. It raises the loading event and builds a request from the state's
 * identifiers, a normalized country code and the entered email. Each response goes to
 * FindIdResponseCollector. Errors and exceptions use callback branch 0, which only shows the
 * bad-network alert.
 */
package app.login.findid

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.findid.FindIdRequest
import findid.LoadingEvent
import app.util2.TimeProvider

suspend fun FindIdRequestCoroutine(viewModel: FindIdScreenViewModel) {
    viewModel.setEvent(LoadingEvent(loading = true))

    // Falls back to the default country code when none is selected or it is empty.
    val countryCode = viewModel.uiState.value.selectedCountryInfo?.countryCode.let {
        if (it?.isEmpty() == true) {
            "C1570"
        } else {
            it ?: "C1570"
        }
    }

    val request = FindIdRequest().apply {
        appId = viewModel.uiState.value.requestAppId
        appVersion = viewModel.uiState.value.requestAppVersion
        transactionId = viewModel.uiState.value.requestTransactionId
        deviceOSType = viewModel.uiState.value.requestDeviceOsType
        this.countryCode = countryCode.uppercase()
        email = viewModel.uiState.value.inputEmailInfo.lowercase()
        requestDate = TimeProvider.currentTime
    }

    // Completion clears loading directly rather than through branch 4, which leaves the
    // CountryInfoHolder list untouched.
    viewModel.findIdUseCase(
        request,
        onComplete = { viewModel.setEvent(LoadingEvent(loading = false)) },
        onError = FindIdStateCallback(viewModel, 0),
        onException = FindIdStateCallback(viewModel, 0)
    ).collect(collector = FindIdResponseCollector(viewModel))
}
