package app.login.findid

import app.itemdetail2.DispatchLambda
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import common.AdErrorHandler
import effect.EventEffect
import findid.CountrySelectedEvent
import findid.DefaultEvent
import findid.DismissDialogAction
import findid.EmailChangedEvent
import findid.FindIdEvent
import findid.FindIdSuccessEvent
import findid.LoadCountryListAction
import findid.LoadingEvent
import findid.NavigateBackAction
import findid.RetryAction
import findid.ShowErrorAction
import findid.SubmitAction
import w2.IntStateReducer

suspend fun FindIdActionHandler(
    action: FindIdEvent,
    viewModel: FindIdScreenViewModel
) {
    when (action) {
        is DefaultEvent -> { viewModel.setState(IntStateReducer(9)) }
        is LoadingEvent -> { viewModel.setEffect(EventEffect(action, 21)) }
        is ShowErrorAction -> { viewModel.setState(DispatchLambda(19, viewModel, action)) }
        is CountrySelectedEvent -> {
            // The state is updated before the effect is sent.
            viewModel.setState(reducer = EffectStateUpdater(action, 0)).also {
                viewModel.setEffect(FindIdEffectLambda(1))
            }
        }
        is LoadCountryListAction -> { viewModel.getCountryList() }
        is EmailChangedEvent -> { viewModel.setState(reducer = EffectStateUpdater(action, 1)) }
        is SubmitAction -> {
            // Both fields are checked every time, so the reducer can mark every invalid field at
            // once.
            val isCountryValid = viewModel.uiState.value.selectedCountryInfo.countryCode.isNotBlank()
            val isEmailValid = viewModel.uiState.value.inputEmailInfo.isNotBlank()

            // Validity is written to the state before the request starts.
            viewModel.setState(androidx.compose.foundation.text.selection.a_2(isCountryValid, viewModel, isEmailValid))
            // The request starts only when both the country and the email are non-blank.
            if (isCountryValid && isEmailValid) {
                viewModel.findId()
            }
        }
        is FindIdSuccessEvent -> {
            viewModel.setState(reducer = EffectStateUpdater(action, 2)).also {
                viewModel.setEffect(AdErrorHandler(27))
            }
        }
        is DismissDialogAction -> { viewModel.setEvent(DefaultEvent).also { viewModel.setEffect(AdErrorHandler(28)) } }
        is RetryAction -> { viewModel.setEvent(DefaultEvent).also { viewModel.setEffect(AdErrorHandler(29)) } }
        is NavigateBackAction -> { viewModel.setEffect(FindIdEffectLambda(0)) }
    }
}
