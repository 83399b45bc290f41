/*
 * Loads the country list. It dispatches a loading event, builds a request from the request fields
 * held in the current UI state, calls the view model's country-list use case with three callbacks,
 * and collects the resulting flow with CountryListCollector.
 */
package app.login.country

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import app.ui.findpassword.FindPasswordActions
import app.ui.findpassword.FindPasswordEventAction
import findpassword.LoadingEvent
import app.util2.TimeProvider

/**
 * 국가 목록 요청 — 로딩 이벤트를 디스패치한 뒤 `GetCountryListUseCase`를 호출하고
 * 응답 흐름을 collector로 넘긴다.
 */
suspend fun CountryListCoroutine(viewModel: FindPasswordScreenViewModel) {
    viewModel.setEvent(LoadingEvent(isLoading = true))

    // The state is read once, so the request carries the request fields as they stand now.
    // SetRequestParam fills these fields.
    val ui = viewModel.uiState.value
    val request = GetCountryListRequest().apply {
        appId = ui.requestAppId
        appVersion = ui.requestAppVersion
        transactionId = ui.requestTransactionId
        deviceOSType = ui.requestDeviceOsType
        langCode = ui.requestDeviceLangCode
        requestDate = TimeProvider.getCurrentTime()
    }

    viewModel.getCountryListUseCase.invoke(
        request,
        FindPasswordEventAction(viewModel, 0x03) as () -> Unit,
        FindPasswordActions(viewModel, 0x08) as (String?) -> Unit,
        FindPasswordActions(viewModel, 0x09) as (String?) -> Unit,
    ).collect(CountryListCollector(viewModel))
}
