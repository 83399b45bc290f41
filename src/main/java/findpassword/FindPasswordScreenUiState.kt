package findpassword

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.findpw.FindPasswordResponse

/**
 * Find password screen UI state
 *
 * @property requestAppId 앱 ID
 * @property requestAppVersion 앱 버전정보
 * @property requestAppName 앱 이름
 * @property requestTransactionId 전문 추적 번호
 * @property requestDeviceOsType OS 유형(안드로이드, IOS)
 * @property requestDeviceCountryCode 디바이스 국가코드
 * @property requestDeviceLangCode 디바이스 언어코드
 * @property countryList 국가목록
 */


data class FindPasswordScreenUiState(
    /**
     * api request parameters
     */
    val requestAppId: String = "",
    val requestAppVersion: String = "",
    val requestAppName: String = "",
    val requestTransactionId: String = "",
    val requestDeviceOsType: String = "",
    val requestDeviceCountryCode: String = "",
    val requestDeviceLangCode: String = "",
    /**
     * screen view state
     */
    val inputUserNameText: String = "",
    val inputEmailText: String = "",
    val selectedCountryInfo: CountryInfo = CountryInfo(),
    val countryList: List<CountryInfo> = listOf(),
    val userNameAlertText: String = "",
    val emailAlertText: String = "",
    val countryAlertText: String = "",
    val findPasswordAlertText: String = "",
    val findPasswordResponse: FindPasswordResponse = FindPasswordResponse(),
) : UiState
