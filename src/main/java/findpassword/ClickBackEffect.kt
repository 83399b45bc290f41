package findpassword

/**
 * 뒤로가기 클릭 이펙트
 */
object ClickBackEffect : FindPasswordUiEffect()
