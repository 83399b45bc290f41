/*
 * Turns three validation flags into alert texts. Each invalid field gets its localized message
 * from the view model's context, and each valid field gets an empty string. Every other field of
 * the copied state is kept, including findPasswordAlertText.
 */
package app.login.country

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import findpassword.FindPasswordScreenUiState

/**
 * 입력값 검증 결과를 화면 상태의 경고 메시지에 반영하는 reducer.
 * 유효하지 않은 항목에만 메시지를 넣고 나머지는 빈 문자열로 둔다.
 */
class ValidationStateReducer(
    private val countryValid: Boolean,
    private val viewModel: FindPasswordScreenViewModel,
    private val userNameValid: Boolean,
    private val emailValid: Boolean,
) : (FindPasswordScreenUiState) -> FindPasswordScreenUiState {
    override fun invoke(state: FindPasswordScreenUiState): FindPasswordScreenUiState {
        // For example, countryValid false with the other two flags true gives a country alert and
        // empty user-name and email alerts.
        val countryAlertMessage = if (countryValid.not()) {
            viewModel.mContext.getString(R.string.alert_err_country_not_found)
        } else {
            ""
        }
        val userNameAlertMessage = if (userNameValid.not()) {
            viewModel.mContext.getString(R.string.alert_err_input_username)
        } else {
            ""
        }
        val emailAlertMessage = if (emailValid.not()) {
            viewModel.mContext.getString(R.string.login_err_input_email)
        } else {
            ""
        }
        return state.copy(
            userNameAlertText = userNameAlertMessage,
            emailAlertText = emailAlertMessage,
            countryAlertText = countryAlertMessage)
    }
}
