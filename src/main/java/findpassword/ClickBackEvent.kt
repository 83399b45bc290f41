package findpassword

/**
 * 뒤로가기 버튼 클릭 event
 */
object ClickBackEvent : FindPasswordUiEvent()
