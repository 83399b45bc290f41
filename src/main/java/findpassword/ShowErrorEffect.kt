package findpassword

/**
 * 에러메세지 보여주기
 */
object ShowErrorEffect : FindPasswordUiEffect()
