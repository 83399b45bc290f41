/*
 * Applies one event's value to the screen state, choosing the field by kind: 0 stores the
 * response, 1 the country, 2 the user name, and any other value the email.
 */
package app.login.country

import findpassword.FindPasswordScreenUiState
import findpassword.FindPasswordUiEvent
import findpassword.SetEmailText
import findpassword.SetFindPasswordResponse
import findpassword.SetSelectCountry
import findpassword.SetUserNameText

/**
 * 이벤트 값을 화면 상태에 반영하는 reducer.
 * kind에 따라 응답, 선택 국가, 사용자 이름, 이메일 중 하나를 갱신한다.
 */
class UiStateReducer(
    private val source: FindPasswordUiEvent,
    private val kind: Int,
) : (FindPasswordScreenUiState) -> FindPasswordScreenUiState {
    override fun invoke(state: FindPasswordScreenUiState): FindPasswordScreenUiState = when (kind) {
        // Kind must match the event type, because each branch casts source and a mismatch throws
        // ClassCastException.
        0 -> state.copy(findPasswordResponse = (source as SetFindPasswordResponse).findPasswordResponse)
        1 -> state.copy(selectedCountryInfo = (source as SetSelectCountry).countryInfo)
        2 -> state.copy(inputUserNameText = (source as SetUserNameText).userName)
        else -> state.copy(inputEmailText = (source as SetEmailText).email)
    }
}
