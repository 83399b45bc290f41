package findpassword

import com.example.domain.model.countrylist.CountryInfo

/**
 * 사용자가 선택한 국가 정보 set
 *
 * @property countryInfo 국가 정보
 */
data class SetSelectCountry(
    val countryInfo: CountryInfo,
) : FindPasswordUiEvent()
