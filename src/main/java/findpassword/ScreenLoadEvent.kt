package findpassword

/**
 * 스크린 진입 event
 */
object ScreenLoadEvent : FindPasswordUiEvent()
