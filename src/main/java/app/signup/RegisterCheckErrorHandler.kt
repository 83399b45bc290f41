/*
 * Turns a failed register check into feedback. Known error codes put a fixed duplicate message on
 * the ID or e-mail field. Other codes put the server description, or a default, on the field that
 * matches the check type. When there is no error info at all, the common server error dialog is
 * shown instead.
 */
package app.signup

import app.signup2.SetErrorDialog
import app.signup2.SetSignUpAlertText
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.error.SignUpRegisterCheckErrorInfo
import com.example.domain.model.login.route.SignUpFormInputType
import kotlinx.coroutines.CoroutineScope

class RegisterCheckErrorHandler(
    private val scope: CoroutineScope,
    private val errorInfo: SignUpRegisterCheckErrorInfo?,
    private val viewModel: SignUpScreenViewModel,
    private val checkType: String,
) {
    fun handle() {
        if (errorInfo != null) {
            // Codes are matched regardless of checkType, so "0005" returned during an "01" check
            // still marks the e-mail field.
            when (errorInfo.errorCode) {
                "0004", "0101" ->
                    viewModel.setEvent(
                        SetSignUpAlertText(
                            SignUpFormInputType.ID,
                            "Someone already has this ID. Please use another ID",
                        ),
                    )

                "0005", "0102" ->
                    viewModel.setEvent(
                        SetSignUpAlertText(
                            SignUpFormInputType.EMAIL,
                            "Someone already has this E-mail. Please use another E-mail.",
                        ),
                    )

                else -> {
                    // A null or blank description falls back to the default text: ifBlank covers
                    // "" and whitespace, and the elvis operator covers null. A checkType other
                    // than "01" or "02" sets nothing.
                    if (checkType == "01") {
                        viewModel.setEvent(
                            SetSignUpAlertText(
                                SignUpFormInputType.ID,
                                errorInfo.errorDescription?.ifBlank { "invalid name, please try another name" } ?: "invalid name, please try another name",
                            ),
                        )
                    } else if (checkType == "02") {
                        viewModel.setEvent(
                            SetSignUpAlertText(
                                SignUpFormInputType.EMAIL,
                                errorInfo.errorDescription?.ifBlank { "Please enter your correct E-mail address." } ?: "Please enter your correct E-mail address.",
                            ),
                        )
                    }
                }
            }
        } else {
            // Without error info there is no code to match, so the generic server error dialog
            // replaces a field alert.
            viewModel.setEvent(
                SetErrorDialog(
                    viewModel.mContext.getString(R.string.alert_common_server_error),
                ),
            )
        }
    }
}
