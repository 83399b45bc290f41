/*
 * Routes each login screen event to its effect on the view model. Text changes are stored through
 * EventStateReducer, and the two new-password fields are also checked with ValidationUtil. Loading
 * and navigation become effects via LoginStateMapper, while request parameters are gathered from
 * the view model's use cases. Retry validates both new passwords and starts the change only when
 * both pass, and saved credentials load in a launched coroutine.
 */
package app.login.coroutines

import androidx.lifecycle.viewModelScope
import app.callbacks.IndexedLambda
import app.login.LoginClickEvent
import app.login.LoadSavedCredentialsEvent
import app.login.LoadingEvent
import app.login.LoginEffect
import app.login.LoginEvent
import app.login.LoginScreenUiState
import app.login.MoveToScreen
import app.login.OnConfirmPasswordTextChanged
import app.login.OnLoginIdTextChanged
import app.login.OnLoginPwdTextChanged
import app.login.OnNewPasswordTextChanged
import app.login.RetryEvent
import app.login.SavePushToken
import app.login.SetLoginErrorText
import app.login.SetRequestParam
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import kotlinx.coroutines.launch
import app.util2.ValidationUtil

internal class LoginEventHandler(
    private val event: LoginEvent,
    private val viewModel: LoginScreenViewModel
) {

    fun handle() {

        when (event) {
            is SetRequestParam -> viewModel.setState {
                copy(
                    requestAppId = viewModel.getDSAppIdUseCase(),
                    requestAppVersion = event.appVersion,
                    requestAppName = event.appName,
                    requestTransactionId = viewModel.transactionId,
                    requestDeviceOsType = viewModel.getDeviceOSTypeUseCase(),
                    requestDeviceCountryCode = viewModel.getDSDeviceCountryCodeUseCase(),
                    requestDeviceLangCode = viewModel.getDSLocaleUseCase(),
                    requestFirebasePushToken = viewModel.getDSPushTokenUseCase(),
                    requestUserCd = viewModel.getLUDSUserCdUseCase()
                )
            }
            LoginClickEvent -> viewModel.login()
            is MoveToScreen -> viewModel.setEffect(LoginStateMapper(event, 0) as () -> LoginEffect)
            is OnLoginIdTextChanged -> viewModel.setState(EventStateReducer(event, 2))
            is OnLoginPwdTextChanged -> viewModel.setState(EventStateReducer(event, 3))
            is SetLoginErrorText -> viewModel.setState(EventStateReducer(event, 4))
            is LoadingEvent -> viewModel.setEffect(LoginStateMapper(event, 1) as () -> LoginEffect)
            is SavePushToken -> viewModel.savePushToken(event.token)
            RetryEvent -> {

                // Reads the current state directly, so the check sees whatever text earlier
                // text-change events stored.
                val state = viewModel.uiState.value

                val pwd = state.inputNewPasswordText.trim()
                val confirmPwd = state.inputConfirmPasswordText.trim()

                var errorText = ""
                var confirmPasswordErrorText = ""

                // Each field gets its own message, and a failed validity check takes precedence
                // over a mismatch. A message stays empty only when the field is valid and
                // isPasswordEqual returns true.
                if (!ValidationUtil.isPasswordValid(pwd)) {
                    errorText = "Please enter your password again."
                } else if (ValidationUtil.isPasswordEqual(pwd, confirmPwd).not()) {
                    errorText = "Passwords not equal. Please enter your password again."
                }

                // Example: with a valid new password and an invalid confirmation that
                // isPasswordEqual rejects, the first field gets the mismatch text and the second
                // gets the re-enter text.
                if (!ValidationUtil.isPasswordValid(confirmPwd)) {
                    confirmPasswordErrorText = "Please enter your password again."
                } else if (ValidationUtil.isPasswordEqual(pwd, confirmPwd).not()) {
                    confirmPasswordErrorText = "Passwords not equal. Please enter your password again."
                }

                // Both messages are written even when empty, which clears errors left by an
                // earlier retry.
                viewModel.setState(LoginStateUpdater(errorText, confirmPasswordErrorText, 0) as LoginScreenUiState.() -> LoginScreenUiState)

                if (errorText.isEmpty() && confirmPasswordErrorText.isEmpty()) {
                    viewModel.changePassword()
                }

            }
            is OnConfirmPasswordTextChanged -> {

                // Validation uses the trimmed text, but EventStateReducer afterwards stores the
                // untrimmed text.
                if (!ValidationUtil.isPasswordValid(event.pwd.trim())) {
                    viewModel.setState(IndexedLambda(16) as LoginScreenUiState.() -> LoginScreenUiState)
                } else {
                    viewModel.setState(IndexedLambda(17) as LoginScreenUiState.() -> LoginScreenUiState)
                }

                // Applied after the validation transform, so both changes reach the state in this
                // order.
                viewModel.setState(EventStateReducer(event, 0))

            }
            is OnNewPasswordTextChanged -> {

                if (!ValidationUtil.isPasswordValid(event.pwd.trim())) {
                    viewModel.setState(IndexedLambda(18) as LoginScreenUiState.() -> LoginScreenUiState)
                } else {
                    viewModel.setState(IndexedLambda(19) as LoginScreenUiState.() -> LoginScreenUiState)
                }

                viewModel.setState(EventStateReducer(event, 1))

            }
            LoadSavedCredentialsEvent -> {
                // Runs in viewModelScope because the credential reads are suspend calls; the job
                // is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loadSavedCredentialsCoroutine()
                }
            }
        }

    }

}
