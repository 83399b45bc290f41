/*
 * SealedUiEvent carrying one CountryInfo; two instances are equal when their CountryInfo values
 * are.
 */
package app.signup2

import com.example.domain.model.countrylist.CountryInfo

data class OnSignUpCountryChanged(val countryInfo : CountryInfo) : SealedUiEvent()
