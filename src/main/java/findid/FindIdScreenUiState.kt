/*
 * Holds immutable state for an ID-lookup screen: request metadata strings, the chosen country,
 * entered email, country list, alert texts, lookup response and app bar title, all defaulting to
 * empty strings, lists or default-constructed objects.
 */
package findid

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.findid.FindIdResponse

/**
 * As a data class, changes come from copy() with only the altered fields, and equality compares
 * all fifteen properties.
 */
data class FindIdScreenUiState(
    val requestAppId: String = "",
    val requestAppVersion: String = "",
    val requestAppName: String = "",
    val requestTransactionId: String = "",
    val requestDeviceOsType: String = "",
    val requestDeviceCountryCode: String = "",
    val requestDeviceLangCode: String = "",
    val selectedCountryInfo: CountryInfo = CountryInfo(),
    val inputEmailInfo: String = "",
    val countryList: List<CountryInfo> = listOf(),
    val emailAlertText: String = "",
    val countryAlertText: String = "",
    val findIdAlertText: String = "",
    val findIdResponse: FindIdResponse = FindIdResponse(),
    val appBarTitle: String = "",
) : UiState
