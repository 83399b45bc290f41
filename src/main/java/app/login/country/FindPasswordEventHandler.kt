package app.login.country

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import app.login.findid.StateLambda
import effect.EventEffect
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
import common.StateReset
import shared.WorkCaller

/**
 * 비밀번호 찾기 화면 이벤트 처리.
 * 이벤트 종류에 따라 상태 갱신, 효과 발행, 요청 호출로 분기한다.
 */
internal suspend fun FindPasswordEventHandler(event: FindPasswordUiEvent, viewModel: FindPasswordScreenViewModel) {
    when(event) {
        // Closing the alert reloads the country list.
        ClickCloseAlertEvent -> {
            viewModel.getCountryList()
        }
        is LoadingEvent -> {
            viewModel.setEffect(
                EventEffect(event, 0x19)
            )
        }
        is SetRequestParam -> {
            viewModel.setState(
                WorkCaller(0x1c, viewModel, event)
            )
        }
        is SetSelectCountry -> {
            viewModel.setState(UiStateReducer(event, 1))
            viewModel.setEffect(
                StateLambda(0x7)
            )
        }
        is SetUserNameText -> {
            viewModel.setState(UiStateReducer(event, 2))
        }
        is SetEmailText -> {
            viewModel.setState(UiStateReducer(event, 3))
        }
        // The screen load event runs validation here and starts the password request.
        ScreenLoadEvent -> {
            // 입력값 검증 후 모두 유효하면 비밀번호 찾기 요청
            val value = viewModel.uiState.value
            // A whitespace-only value counts as missing, so "  " fails validation.
            val countryValid = value.selectedCountryInfo.countryCode.isBlank().not()
            val userNameValid = value.inputUserNameText.isBlank().not()
            val emailValid = value.inputEmailText.isBlank().not()
            // Validation state is set before the request starts, so warnings show even when the
            // request is skipped.
            viewModel.setState(
                ValidationStateReducer(countryValid, viewModel, userNameValid, emailValid)
            )
            // The request is made only when all three inputs are non-blank.
            if (countryValid && userNameValid && emailValid) {
                viewModel.findPassword()
            }
        }
        is SetFindPasswordResponse -> {
            // State is reset first, then the response is stored; swapping the order would let the
            // reset drop the new response.
            viewModel.setState(
                StateReset(0xb)
            )
            viewModel.setState(UiStateReducer(event, 0))
            viewModel.setEffect(
                StateLambda(0x4)
            )
        }
        ClickCountrySelectEvent -> {
            viewModel.setEffect(
                StateLambda(0x5)
            )
        }
        ClickBackEvent -> {
            // Going back dispatches a submit event, which also resets state, before the back
            // effect is sent.
            viewModel.setEvent(
                ClickSubmitEvent
            )
            viewModel.setEffect(
                StateLambda(0x6)
            )
        }
        ClickSubmitEvent -> {
            viewModel.setState(
                StateReset(0xc)
            )
        }
    }
}
