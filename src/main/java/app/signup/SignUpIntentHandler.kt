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
import app.signup2.SetLoadingState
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
    /**
     * The branches are exclusive and tested in order. An event that matches none leaves the state
     * unchanged.
     */
    fun handle() {
        if (intent is SetRequestParam) {
            viewModel.setState { copy(requestSessionId = intent.sessionId) }
        } else if (intent == CheckSignUpFirstForm) {
            // Validation runs in a coroutine, and its result is acted on in the completion handler
            // at branch 1, not in this block.
            scope.launch {
                viewModel.resetFormValues()
            }.invokeOnCompletion(SignUpEventHandler(viewModel, 1))
        } else if (intent == CheckSignUpSecondForm) {
            // Every check runs before the state is set, so all the field alerts appear together
            // rather than stopping at the first failure.
            val checkName = viewModel.checkName()
            val checkCountry = viewModel.checkCountry()
            val checkMobile = viewModel.checkMobile()
            val checkCity = viewModel.checkCity()
            // When the company fields are hidden, their alerts are forced to blank, so they can
            // never block sign-up.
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
            // The alerts are stored even when they are all blank, which clears earlier messages.
            viewModel.setState {
                copy(
                    alertTextName = checkName,
                    alertTextCountry = checkCountry,
                    alertTextMobile = checkMobile,
                    alertTextCity = checkCity,
                    alertTextCompanyName = checkCompanyName,
                    alertTextCompanyNumber = checkCompanyNumber,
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
            // The terms flag is toggled, not set, so a duplicate click cancels the first one.
            viewModel.setState {
                copy(
                    isAgreedSignUpTermsOfUse = !isAgreedSignUpTermsOfUse,
                )
            }
        } else if (intent is OnSignUpCountryChanged) {
            viewModel.setState {
                copy(
                    country = intent.country,
                )
            }
        } else if (intent is OnSignUpInputTextChanged) {
            viewModel.setState {
                when (intent.type) {
                    SignUpFormInputType.ID ->
                        copy(
                            id = intent.text,
                        )

                    SignUpFormInputType.PASSWORD ->
                        copy(
                            password = intent.text,
                        )

                    SignUpFormInputType.PASSWORD_CONFIRM ->
                        copy(
                            passwordConfirm = intent.text,
                        )

                    SignUpFormInputType.EMAIL ->
                        copy(
                            email = intent.text,
                        )

                    SignUpFormInputType.NAME ->
                        copy(
                            fullName = intent.text,
                        )

                    // The country is changed through OnSignUpCountryChanged, so a text change for
                    // country keeps the state as it is.
                    SignUpFormInputType.COUNTRY -> copy()

                    SignUpFormInputType.MOBILE ->
                        copy(
                            mobile = intent.text,
                        )

                    SignUpFormInputType.SECOND_MOBILE ->
                        copy(
                            secondMobile = intent.text,
                        )

                    SignUpFormInputType.CITY ->
                        copy(
                            city = intent.text,
                        )

                    SignUpFormInputType.COMPANY_NAME ->
                        copy(
                            companyName = intent.text,
                        )

                    SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER ->
                        copy(
                            companyNumber = intent.text,
                        )

                    // There is no state field for the sales rep here, so a text change for it is
                    // ignored.
                    SignUpFormInputType.SALES_REP -> copy()
                }
            }
        } else if (intent == OnSignUpPushChanged) {
            viewModel.setState {
                copy(
                    push = !push,
                )
            }
        } else if (intent is SetSignUpAlertText) {
            viewModel.setState {
                when (intent.type) {
                    SignUpFormInputType.ID ->
                        copy(
                            alertTextId = intent.message,
                        )

                    SignUpFormInputType.PASSWORD ->
                        copy(
                            alertTextPassword = intent.message,
                        )

                    SignUpFormInputType.PASSWORD_CONFIRM ->
                        copy(
                            alertTextPasswordConfirm = intent.message,
                        )

                    SignUpFormInputType.EMAIL ->
                        copy(
                            alertTextEmail = intent.message,
                        )

                    SignUpFormInputType.NAME ->
                        copy(
                            alertTextName = intent.message,
                        )

                    SignUpFormInputType.COUNTRY ->
                        copy(
                            alertTextCountry = intent.message,
                        )

                    SignUpFormInputType.MOBILE ->
                        copy(
                            alertTextMobile = intent.message,
                        )

                    // There is no alert field for the second mobile, so this alert is dropped.
                    SignUpFormInputType.SECOND_MOBILE -> copy()

                    SignUpFormInputType.CITY ->
                        copy(
                            alertTextCity = intent.message,
                        )

                    SignUpFormInputType.COMPANY_NAME ->
                        copy(
                            alertTextCompanyName = intent.message,
                        )

                    SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER ->
                        copy(
                            alertTextCompanyNumber = intent.message,
                        )

                    SignUpFormInputType.SALES_REP -> copy()
                }
            }
        } else if (intent is SignUpCompleteEvent) {
            // Navigation to the completion screen happens only through the completion handler at
            // branch 0, after registerMember returns without a cause.
            scope.launch {
                viewModel.registerMember(intent.type)
            }.invokeOnCompletion(SignUpEventHandler(viewModel, 0))
        } else if (intent is MoveToScreen) {
            viewModel.setEffect {
                BaseSideEffect.NavigationRoute(intent.route)
            }
        } else if (intent is ShowToast) {
            viewModel.setEffect {
                BaseSideEffect.ShowToastEvent(intent.message)
            }
        } else if (intent is SetLoadingState) {
            viewModel.setEffect {
                BaseSideEffect.SetLoadingState(intent.isLoading)
            }
        } else if (intent is SetDomainList) {
            viewModel.setState {
                copy(domainList = intent.list)
            }
        } else if (intent is SetCountryList) {
            // The country list and mobile number are set in one copy, so observers never see one
            // without the other.
            viewModel.setState {
                copy(
                    countryList = intent.list,
                    mobileNumber = intent.number,
                )
            }
        } else if (intent is SetErrorDialog) {
            viewModel.setEffect {
                BaseSideEffect.ShowDialog(intent.message)
            }
        } else if (intent is SetMarketingUsePolicy) {
            viewModel.setState { copy(marketingUsePolicy = intent.marketingUsePolicy) }
        } else if (intent == EmptyLoginAction) {
            // The reset leaves the ID, country, push and terms flag untouched, but clears every
            // alert text.
            viewModel.setState {
                copy(
                    fullName = "",
                    password = "",
                    passwordConfirm = "",
                    email = "",
                    mobile = "",
                    secondMobile = "",
                    city = "",
                    companyName = "",
                    companyNumber = "",
                    alertTextId = "",
                    alertTextPassword = "",
                    alertTextPasswordConfirm = "",
                    alertTextEmail = "",
                    alertTextName = "",
                    alertTextCountry = "",
                    alertTextMobile = "",
                    alertTextCity = "",
                    alertTextCompanyName = "",
                    alertTextCompanyNumber = "",
                )
            }
        }
    }
}
