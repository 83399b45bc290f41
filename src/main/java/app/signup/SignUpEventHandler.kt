/*
 * Adapts a view-model callback to the function type (Any?) -> Unit, so one class can be passed
 * wherever a completion handler, error handler or text-change listener is expected. Each instance
 * is fixed to one branch when it is built. invoke casts its argument to the type that branch needs
 * and forwards it to the view model as a UI event. Branches 0 and 1 take a completion cause, 2 and
 * 3 take an error message, and the others take form values or selections.
 */
package app.signup

import app.signup2.MoveToScreen
import app.signup2.OnSignUpCountryChanged
import app.signup2.OnSignUpInputTextChanged
import app.signup2.SetErrorDialog
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.login.LoginNav
import com.example.domain.model.login.route.SignUpFormInputType
import com.example.domain.model.login.route.SignUpTermsType

class SignUpEventHandler(
    private val viewModel: SignUpScreenViewModel,
    private val branch: Int,
) : (Any?) -> Unit {
    // The branch index selects which callback this instance stands for
    override fun invoke(p1: Any?) {
        // The casts depend on the branch: an argument of the wrong type throws ClassCastException,
        // and any index outside 0–13 falls through to the second-mobile branch.
        when (branch) {
            0 -> onSignUpCompleted((p1 as Throwable?))
            1 -> onFirstFormChecked((p1 as Throwable?))
            2 -> showServerErrorDialog((p1 as String?))
            3 -> showServerError((p1 as String?))
            4 -> onTermsClicked((p1 as SignUpTermsType))
            5 -> onIdChanged((p1 as String))
            6 -> onPasswordChanged((p1 as String))
            7 -> onPasswordConfirmChanged((p1 as String))
            8 -> onEmailChanged((p1 as String))
            9 -> onCityChanged((p1 as String))
            10 -> onCompanyNameChanged((p1 as String))
            11 -> onCompanyNumberChanged((p1 as String))
            12 -> onNameChanged((p1 as String))
            13 -> onCountryChanged((p1 as CountryInfo))
            else -> onSecondMobileChanged((p1 as String))
        }
    }

    private fun onSignUpCompleted(p1: Throwable?) {
        // A null cause means the job finished normally. A cancellation or failure cause skips
        // navigation.
        if (p1 == null) {
            viewModel.setEvent(MoveToScreen(LoginNav.SignUpComplete))
        }
    }

    private fun onSecondMobileChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.SECOND_MOBILE, p1))
    }

    private fun onNameChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.NAME, p1))
    }

    private fun onCompanyNumberChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER, p1))
    }

    private fun onCompanyNameChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.COMPANY_NAME, p1))
    }

    private fun onCityChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.CITY, p1))
    }

    private fun onEmailChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.EMAIL, p1))
    }

    private fun onPasswordConfirmChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.PASSWORD_CONFIRM, p1))
    }

    private fun onPasswordChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.PASSWORD, p1))
    }

    private fun onIdChanged(p1: String) {
        viewModel.setEvent(OnSignUpInputTextChanged(SignUpFormInputType.ID, p1))
    }

    private fun onTermsClicked(p1: SignUpTermsType) {
        viewModel.setEvent(
            MoveToScreen(
                when (p1) {
                    SignUpTermsType.TERMS_OF_USE -> LoginNav.SignUpTermsOfUse
                    SignUpTermsType.PRIVACY_POLICY -> LoginNav.SignUpPrivacyPolicy
                    SignUpTermsType.MARKETING_USE_POLICY -> LoginNav.SignUpMarketingUsePolicy
                },
            ),
        )
    }

    /**
     * The message argument is ignored, and the dialog always uses the common server error string.
     */
    private fun showServerError(p1: String?) {
        viewModel.setEvent(
            SetErrorDialog(
                viewModel.mContext.getString(R.string.alert_common_server_error),
            ),
        )
    }

    private fun onFirstFormChecked(p1: Throwable?) {
        // Runs as the completion handler of the first-form validation job, so the alert texts read
        // here are the ones that validation left behind. A non-blank alert for e-mail, password,
        // confirmation or ID stops the flow.
        if (p1 == null &&
            viewModel.uiState.value.alertTextEmail.isBlank() &&
            viewModel.uiState.value.alertTextPassword.isBlank() &&
            viewModel.uiState.value.alertTextPasswordConfirm.isBlank() &&
            viewModel.uiState.value.alertTextId.isBlank()
        ) {
            // The agreement flag is read after checkAgreement returns. Only when the flag is set
            // does the "01" register check start, and RegisterCheckCollector chains that check
            // into "02".
            viewModel.checkAgreement()
            if (viewModel.uiState.value.isAgreedSignUpTermsOfUse) {
                viewModel.registerCheck("01")
            }
        }
    }

    private fun onCountryChanged(p1: CountryInfo) {
        viewModel.setEvent(OnSignUpCountryChanged(p1))
    }

    private fun showServerErrorDialog(p1: String?) {
        viewModel.setEvent(
            SetErrorDialog(
                viewModel.mContext.getString(R.string.alert_common_server_error),
            ),
        )
    }
}
