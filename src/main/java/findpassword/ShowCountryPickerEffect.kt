package findpassword

/**
 * 국가 선택 보여주기 effect
 */
object ShowCountryPickerEffect : FindPasswordUiEffect()
