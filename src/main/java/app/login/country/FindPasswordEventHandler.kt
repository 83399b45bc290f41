/*
 * Handles every find-password UI event in a single `when`. Input events store their values through
 * UiStateReducer. The screen-load event validates the inputs through ValidationStateReducer and
 * requests only when all three pass. The response event clears alerts and stores the response, and
 * click events emit effects or dispatch further events.
 */
package app.login.country

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import app.login.findid.StateLambda
import findpassword.ClickBackEvent
import findpassword.ClickCloseAlertEvent
import findpassword.ClickCountrySelectEvent
import findpassword.ClickSubmitEvent
import findpassword.FindPasswordUiEvent
import findpassword.LoadingEvent
import findpassword.ScreenLoadEvent
import findpassword.SetEmailText
import findpassword.SetFindPasswordResponse
import findpassword.SetRequestParam
import findpassword.SetSelectCountry
import findpassword.SetUserNameText
import findpassword.FindPasswordClearEvent
import findpassword.FindPasswordUiEffect
import findpassword.LoadingVisibilityEvent

/**
 * 비밀번호 찾기 화면 이벤트 처리.
 * 이벤트 종류에 따라 상태 갱신, 효과 발행, 요청 호출로 분기한다.
 */
internal suspend fun FindPasswordEventHandler(event: FindPasswordUiEvent, viewModel: FindPasswordScreenViewModel) {
    when(event) {
        ClickCloseAlertEvent -> {
            viewModel.getCountryList()
        }
        is LoadingEvent -> {
            // Loading is not kept in state; it is passed to the screen as a LoadingVisibilityEvent
            // effect.
            viewModel.setEffect { LoadingVisibilityEvent(event.isLoading) }
        }
        is SetRequestParam -> {
            // Request fields come partly from the event (app version and name) and partly from the
            // view model. Both request coroutines read them from state, so they must be set before
            // either runs.
            viewModel.setState {
                copy(
                    requestAppId = viewModel.getAppId(),
                    requestAppVersion = event.appVersion,
                    requestAppName = event.appName,
                    requestTransactionId = viewModel.getTransactionId(),
                    requestDeviceOsType = viewModel.getDeviceOsType(),
                    requestDeviceCountryCode = viewModel.getDeviceCountryCode(),
                    requestDeviceLangCode = viewModel.getLocale()
                )
            }
        }
        is SetSelectCountry -> {
            // Kind 1 selects the country branch of UiStateReducer. A kind that does not match the
            // event type would fail that reducer's cast.
            viewModel.setState(UiStateReducer(event, 1))
            viewModel.setEffect(
                StateLambda(0x7) as () -> FindPasswordUiEffect
            )
        }
        is SetUserNameText -> {
            viewModel.setState(UiStateReducer(event, 2))
        }
        is SetEmailText -> {
            // Kind 3 is handled by the reducer's else branch, which stores the email.
            viewModel.setState(UiStateReducer(event, 3))
        }
        ScreenLoadEvent -> {
            // 입력값 검증 후 모두 유효하면 비밀번호 찾기 요청
            val value = viewModel.uiState.value
            // `isBlank` also rejects whitespace, so a country code of "  " or a user name made
            // only of spaces counts as missing.
            val countryValid = value.selectedCountryInfo.countryCode.isBlank().not()
            val userNameValid = value.inputUserNameText.isBlank().not()
            val emailValid = value.inputEmailText.isBlank().not()
            viewModel.setState(
                ValidationStateReducer(countryValid, viewModel, userNameValid, emailValid)
            )
            // For example, name "kim", email "" and a chosen country give emailValid false, so the
            // email alert is set and no request is sent.
            if (countryValid && userNameValid && emailValid) {
                viewModel.findPassword()
            }
        }
        is SetFindPasswordResponse -> {
            // State is reset first, then the response is stored; swapping the order would let the
            // reset drop the new response.
            // The alert texts of an earlier try are cleared.
            viewModel.setState {
                copy(userNameAlertText = "", emailAlertText = "", countryAlertText = "", findPasswordAlertText = "")
            }
            viewModel.setState(UiStateReducer(event, 0))
            viewModel.setEffect(
                StateLambda(0x4) as () -> FindPasswordUiEffect
            )
        }
        ClickCountrySelectEvent -> {
            viewModel.setEffect(
                StateLambda(0x5) as () -> FindPasswordUiEffect
            )
        }
        ClickBackEvent -> {
            // Back first dispatches ClickSubmitEvent, whose branch below clears the typed name,
            // the email and every alert text, and then emits its own effect.
            viewModel.setEvent(
                ClickSubmitEvent
            )
            viewModel.setEffect(
                StateLambda(0x6) as () -> FindPasswordUiEffect
            )
        }
        // Leaving the find-password flow starts it again from a fresh state.
        FindPasswordClearEvent -> {
            viewModel.setState { viewModel.setInitialState() }
        }
        ClickSubmitEvent -> {
            viewModel.setState {
                copy(inputUserNameText = "", inputEmailText = "", userNameAlertText = "", emailAlertText = "", countryAlertText = "", findPasswordAlertText = "")
            }
        }
    }
}
