package findpassword

/**
 * 문구입력 alert 닫기
 */
object ClickCloseAlertEvent : FindPasswordUiEvent()
