package findpassword

/**
 * 사용자이름 입력값 set
 *
 * @property userName 사용자이름 current text
 */
data class SetUserNameText(val userName: String) : FindPasswordUiEvent()
