package findpassword

/**
 * 로그인 스크린으로 이동 effect
 */
object NavigateToLoginEffect : FindPasswordUiEffect()
