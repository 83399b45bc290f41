/*
 * Sends the find-password request. It builds the request from the stored request fields and the
 * user's inputs, then calls the find-password use case with three callbacks. The responses are
 * collected by FindPasswordResponseCollector, which dispatches SetFindPasswordResponse on success.
 */
package app.login.country

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.findpw.FindPasswordRequest
import app.ui.findpassword.FindPasswordActions
import app.login.findid.StateLambda
import findpassword.LoadingEvent
import app.util2.TimeProvider

/**
 * 비밀번호 찾기 요청 — 화면 입력값으로 요청을 만들어 `FindPasswordUseCase`를 호출하고
 * 응답 흐름을 collector로 넘긴다.
 * 국가 코드가 비어 있으면 기본 코드를 쓴다.
 */
suspend fun FindPasswordCoroutine(viewModel: FindPasswordScreenViewModel) {
    // 로딩 이벤트는 생성만 되고 디스패치되지 않는다
    LoadingEvent(isLoading = true)

    val ui = viewModel.uiState.value
    val country = ui.selectedCountryInfo
    // Only an empty code falls back to the fixed default, so a code made of spaces is kept as it
    // is.
    val countryCode = if (country.countryCode.isEmpty()) "C1570" else country.countryCode

    val request = FindPasswordRequest().apply {
        appId = ui.requestAppId
        appVersion = ui.requestAppVersion
        transactionId = ui.requestTransactionId
        deviceOSType = ui.requestDeviceOsType
        requestDate = TimeProvider.getCurrentTime()
        userId = ui.inputUserNameText
        this.countryCode = countryCode.uppercase()
        email = ui.inputEmailText.lowercase()
    }

    viewModel.findPasswordUseCase.invoke(
        request,
        StateLambda(0x03) as () -> Unit,
        FindPasswordActions(viewModel, 0x03) as (String?) -> Unit,
        FindPasswordActions(viewModel, 0x04) as (String?) -> Unit,
    ).collect(FindPasswordResponseCollector(viewModel))
}
