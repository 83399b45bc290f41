package findpassword

/**
 * 국가 선택 버튼 클릭 event
 */
object ClickCountrySelectEvent : FindPasswordUiEvent()
