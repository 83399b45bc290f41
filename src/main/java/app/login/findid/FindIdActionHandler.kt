/*
 * Dispatches each find-id event to view-model calls. Most events copy a payload into the UI state,
 * some emit a one-shot effect, and two start requests (getCountryList and findId). Submit
 * validates input before any request is sent. Dismiss and retry first reset the alerts through
 * DefaultEvent, then emit a navigation effect.
 */
package app.login.findid

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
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
import findid.FindIdClearEvent
import findid.FindIdReadyEffect
import findid.FindIdResetEffect
import findid.FindIdScreenUiState
import findid.FindIdSecondEffect
import findid.MoveSearchPasswordEffect
import findid.MoveSignInEffect
import findid.VisibleEvent
import com.cyrabex.buyer.R

suspend fun FindIdActionHandler(
    action: FindIdEvent,
    viewModel: FindIdScreenViewModel
) {
    when (action) {
        is DefaultEvent -> { viewModel.setState { copy(emailAlertText = "", countryAlertText = "", findIdAlertText = "") } }
        is LoadingEvent -> { viewModel.setEffect { VisibleEvent(action.loading) } }
        is ShowErrorAction -> { viewModel.setState { copy(requestAppName = action.appName, requestAppVersion = action.appVersion) } }
        is CountrySelectedEvent -> {
            // The state is updated before the ready effect is emitted, so in call order the effect
            // follows the new selection.
            viewModel.setState { copy(selectedCountryInfo = action.countryInfo) }.also {
                viewModel.setEffect { FindIdReadyEffect }
            }
        }
        is LoadCountryListAction -> { viewModel.getCountryList() }
        is EmailChangedEvent -> { viewModel.setState { copy(inputEmailInfo = action.email) } }
        is SubmitAction -> {
            // A country counts as chosen when its code is non-blank. Whitespace-only input fails
            // this check and the email check alike.
            val isCountryValid = viewModel.uiState.value.selectedCountryInfo.countryCode.isNotBlank()
            val isEmailValid = viewModel.uiState.value.inputEmailInfo.isNotBlank()

            // Both alert texts are written on every submit, so an alert clears once its field
            // becomes valid. For example, a valid country with a blank email sets only
            // emailAlertText.
            viewModel.setState {
                copy(
                    countryAlertText = if (isCountryValid) "" else viewModel.mContext.getString(R.string.alert_err_country_not_found),
                    emailAlertText = if (isEmailValid) "" else viewModel.mContext.getString(R.string.login_err_input_email)
                )
            }
            // findId runs only when both checks pass. A failed check leaves just the alert text.
            if (isCountryValid && isEmailValid) {
                viewModel.findId()
            }
        }
        is FindIdSuccessEvent -> {
            viewModel.setState { copy(findIdResponse = action.response) }.also {
                viewModel.setEffect { FindIdSecondEffect }
            }
        }
        is DismissDialogAction -> { viewModel.setEvent(DefaultEvent).also { viewModel.setEffect { MoveSignInEffect } } }
        is RetryAction -> { viewModel.setEvent(DefaultEvent).also { viewModel.setEffect { MoveSearchPasswordEffect } } }
        is FindIdClearEvent -> { viewModel.setState { FindIdScreenUiState() } }
        is NavigateBackAction -> { viewModel.setEffect { FindIdResetEffect } }
    }
}
