package findpassword

/**
 * 이메일 입력값 set
 *
 * @property email 이메일 current text
 */
data class SetEmailText(val email: String) : FindPasswordUiEvent()
