package findpassword

/**
 * 보내기 버튼 클릭 event
 */
object ClickSubmitEvent : FindPasswordUiEvent()
