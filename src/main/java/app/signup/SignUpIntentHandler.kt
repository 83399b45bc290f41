/*
 * Applies one sign-up UI event to the view model. Most events produce a new copy of the UI state
 * through setState, while navigation, toasts, loading and error dialogs become one-off effects
 * through setEffect. Each instance holds a single intent, and handle tests it in a chain of
 * checks: object events are compared with == and data-carrying events with is. Form validation and
 * sign-up completion run in the given scope and pass their outcome to SignUpEventHandler through
 * invokeOnCompletion, which continues the flow once the job ends. An intent that matches no branch
 * changes nothing.
 */
package app.signup

import app.signup2.CheckSignUpFirstForm
import app.signup2.CheckSignUpSecondForm
import app.signup2.EmptyLoginAction
import app.signup2.MoveToScreen
import app.signup2.OnClickAgreeTermsOfUse
import app.signup2.OnSignUpCountryChanged
import app.signup2.OnSignUpInputTextChanged
import app.signup2.OnSignUpPushChanged
import app.signup2.SealedUiEvent
import app.signup2.SetCountryList
import app.signup2.SetDomainList
import app.signup2.SetErrorDialog
import app.signup2.SetLoadingVisibleEvent
import app.signup2.SetLoadingVisible
import app.signup2.MoveToScreenEvent
import app.signup2.ShowToastEvent
import app.signup2.SetErrorDialogEvent
import app.signup2.SignUpLoggingEvent
import app.signup2.SetMarketingUsePolicy
import app.signup2.SetRequestParam
import app.signup2.SetSignUpAlertText
import app.signup2.ShowToast
import app.signup2.SignUpCompleteEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.route.SignUpFormInputType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignUpIntentHandler(
    private val scope: CoroutineScope,
    private val intent: SealedUiEvent,
    private val viewModel: SignUpScreenViewModel,
) {
    fun handle() {
        // App name and version are the only request values taken from the event itself.
        if (intent is SetRequestParam) {
            // The other request fields come from the stores, as on the login screen.
            viewModel.setState { copy(requestAppName = intent.appName, requestAppVersion = intent.appVersion, requestAppId = viewModel.getAppId(),
                requestTransactionId = viewModel.getTransactionId(), requestDeviceOsType = viewModel.getDeviceOsType(), requestDeviceCountryCode = viewModel.getDeviceCountryCode(),
                requestDeviceLangCode = viewModel.getLocale(), requestFirebasePushToken = viewModel.getPushToken(), requestUserCd = viewModel.getUserCd()) }
        } else if (intent == CheckSignUpFirstForm) {
            // Validation runs in a coroutine. The branch 1 follow-up waits for the job to end, so
            // it sees the alert texts that validation wrote, and it receives a null cause only
            // when the job completed normally.
            scope.launch {
                viewModel.validateSignUpForm()
            }.invokeOnCompletion(SignUpEventHandler(viewModel, 1))
        } else if (intent == CheckSignUpSecondForm) {
            // The second form is validated synchronously. Each check returns alert text, and a
            // blank result means the field passed.
            val checkName = viewModel.checkName()
            val checkCountry = viewModel.checkCountry()
            val checkMobile = viewModel.checkMobile()
            val checkCity = viewModel.checkCity()
            // Hidden company fields count as passed. With companyEntityVisible false, both values
            // are "", which isBlank accepts, so only name, country, mobile and city decide whether
            // sign-up starts.
            val checkCompanyName =
                if (viewModel.uiState.value.companyEntityVisible) {
                    viewModel.checkCompanyName()
                } else {
                    ""
                }
            val checkCompanyNumber =
                if (viewModel.uiState.value.companyEntityVisible) {
                    viewModel.checkCompanyNumber()
                } else {
                    ""
                }
            // All six alerts are written before signUp, so a field that now passes has its earlier
            // alert cleared.
            viewModel.setState {
                copy(
                    alertTextName = checkName,
                    alertTextCountry = checkCountry,
                    alertTextMobile = checkMobile,
                    alertTextCity = checkCity,
                    alertTextCompanyName = checkCompanyName,
                    alertTextCompanyUniqueEntityNumber = checkCompanyNumber,
                )
            }
            // Sign up only when every check returned no alert text
            if (checkName.isBlank() &&
                checkCountry.isBlank() &&
                checkMobile.isBlank() &&
                checkCity.isBlank() &&
                checkCompanyName.isBlank() &&
                checkCompanyNumber.isBlank()
            ) {
                viewModel.signUp()
            }
        } else if (intent == OnClickAgreeTermsOfUse) {
            // Each click flips the flag, so two clicks restore the original value.
            viewModel.setState {
                copy(
                    isAgreedSignUpTermsOfUse = !isAgreedSignUpTermsOfUse,
                )
            }
        } else if (intent is OnSignUpCountryChanged) {
            // Choosing a country also resets the first mobile part to that country's calling code,
            // or to "" when it has none. This overwrites anything typed there.
            viewModel.setState {
                copy(
                    selectedSignUpCountry = intent.countryInfo,
                    selectedSignUpFirstMobile = intent.countryInfo.callingCode.orEmpty(),
                )
            }
        } else if (intent is OnSignUpInputTextChanged) {
            // The when is the lambda's result and must be exhaustive, so a new SignUpFormInputType
            // constant needs a branch here and in the alert mapping below.
            viewModel.setState {
                when (intent.type) {
                    SignUpFormInputType.ID ->
                        copy(
                            inputSignUpIdText = intent.text,
                        )

                    SignUpFormInputType.PASSWORD ->
                        copy(
                            inputSignUpPasswordText = intent.text,
                        )

                    SignUpFormInputType.PASSWORD_CONFIRM ->
                        copy(
                            inputSignUpPasswordConfirmText = intent.text,
                        )

                    SignUpFormInputType.EMAIL ->
                        copy(
                            inputSignUpEmailText = intent.text,
                        )

                    SignUpFormInputType.NAME ->
                        copy(
                            inputSignUpNameText = intent.text,
                        )

                    // Country has no text input, and copy() with no arguments yields an equal
                    // state.
                    SignUpFormInputType.COUNTRY -> copy()

                    // Typed text here shares the field that a country change overwrites.
                    SignUpFormInputType.FIRST_MOBILE ->
                        copy(
                            selectedSignUpFirstMobile = intent.text,
                        )

                    SignUpFormInputType.SECOND_MOBILE ->
                        copy(
                            inputSignUpSecondMobile = intent.text,
                        )

                    SignUpFormInputType.CITY ->
                        copy(
                            inputSignUpCityText = intent.text,
                        )

                    SignUpFormInputType.COMPANY_NAME ->
                        copy(
                            inputSignUpCompanyNameText = intent.text,
                        )

                    SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER ->
                        copy(
                            inputSignUpCompanyUniqueEntityNumberText = intent.text,
                        )
                }
            }
        } else if (intent == OnSignUpPushChanged) {
            // Toggles the push switch. Like the terms flag, the event carries no value, only a
            // flip.
            viewModel.setState {
                copy(
                    isSwitchedPush = !isSwitchedPush,
                )
            }
        } else if (intent is SetSignUpAlertText) {
            // Routes alert text to the matching field's alert. FIRST_MOBILE writes
            // alertTextMobile, while SECOND_MOBILE leaves the state unchanged.
            viewModel.setState {
                when (intent.type) {
                    SignUpFormInputType.ID ->
                        copy(
                            alertTextId = intent.text,
                        )

                    SignUpFormInputType.PASSWORD ->
                        copy(
                            alertTextPassword = intent.text,
                        )

                    SignUpFormInputType.PASSWORD_CONFIRM ->
                        copy(
                            alertTextPasswordConfirm = intent.text,
                        )

                    SignUpFormInputType.EMAIL ->
                        copy(
                            alertTextEmail = intent.text,
                        )

                    SignUpFormInputType.NAME ->
                        copy(
                            alertTextName = intent.text,
                        )

                    SignUpFormInputType.COUNTRY ->
                        copy(
                            alertTextCountry = intent.text,
                        )

                    SignUpFormInputType.FIRST_MOBILE ->
                        copy(
                            alertTextMobile = intent.text,
                        )

                    SignUpFormInputType.SECOND_MOBILE -> copy()

                    SignUpFormInputType.CITY ->
                        copy(
                            alertTextCity = intent.text,
                        )

                    SignUpFormInputType.COMPANY_NAME ->
                        copy(
                            alertTextCompanyName = intent.text,
                        )

                    SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER ->
                        copy(
                            alertTextCompanyUniqueEntityNumber = intent.text,
                        )
                }
            }
        } else if (intent is SignUpCompleteEvent) {
            // Navigation to the completion screen happens only through the completion handler at
            // branch 0, after the logging effect is sent without a cause.
            scope.launch {
                // If the coroutine is cancelled before this runs, the completion cause is non-null
                // and branch 0 does not navigate.
                viewModel.setEffect { SignUpLoggingEvent(intent.response.errorCode) }
            }.invokeOnCompletion(SignUpEventHandler(viewModel, 0))
        } else if (intent is MoveToScreen) {
            // Navigation, toasts, loading and error dialogs are sent as effects and never stored
            // in the state.
            viewModel.setEffect {
                MoveToScreenEvent(intent.screen)
            }
        } else if (intent is ShowToast) {
            viewModel.setEffect {
                ShowToastEvent(intent.text)
            }
        } else if (intent is SetLoadingVisibleEvent) {
            viewModel.setEffect {
                SetLoadingVisible(intent.visible)
            }
        } else if (intent is SetDomainList) {
            // Each list replaces the previous one as a whole.
            viewModel.setState {
                copy(domainList = intent.list)
            }
        } else if (intent is SetCountryList) {
            viewModel.setState {
                copy(
                    countryList = intent.list,
                )
            }
        } else if (intent is SetErrorDialog) {
            viewModel.setEffect {
                SetErrorDialogEvent(intent.text)
            }
        } else if (intent is SetMarketingUsePolicy) {
            // The marketing policy text is kept in the state for the policy screen to read.
            viewModel.setState { copy(marketingUsePolicy = intent.text) }
        } else if (intent == EmptyLoginAction) {
            // Clears every input and alert, but leaves inputSignUpIdText, the selected country,
            // the lists, and the agreement and push flags unchanged.
            viewModel.setState {
                copy(
                    inputSignUpNameText = "",
                    inputSignUpPasswordText = "",
                    inputSignUpPasswordConfirmText = "",
                    inputSignUpEmailText = "",
                    selectedSignUpFirstMobile = "",
                    inputSignUpSecondMobile = "",
                    inputSignUpCityText = "",
                    inputSignUpCompanyNameText = "",
                    inputSignUpCompanyUniqueEntityNumberText = "",
                    alertTextId = "",
                    alertTextPassword = "",
                    alertTextPasswordConfirm = "",
                    alertTextEmail = "",
                    alertTextName = "",
                    alertTextCountry = "",
                    alertTextMobile = "",
                    alertTextCity = "",
                    alertTextCompanyName = "",
                    alertTextCompanyUniqueEntityNumber = "",
                )
            }
        }
    }
}
