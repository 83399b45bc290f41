package findpassword

/**
 * 비밀번호 찾기 api 호출 파라미터
 *
 * @property appName 앱 이름
 * @property appVersion 앱 버전
 */
data class SetRequestParam(
    val appName: String,
    val appVersion: String,
) : FindPasswordUiEvent()
