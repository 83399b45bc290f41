package findpassword

/**
 * 성공메세지 보여주기
 */
object ShowSuccessEffect : FindPasswordUiEffect()
