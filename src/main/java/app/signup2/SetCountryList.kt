/*
 * SealedUiEvent holding a CountryInfo list; data class equality compares elements in order.
 */
package app.signup2

import com.example.domain.model.countrylist.CountryInfo

data class SetCountryList(val list: List<CountryInfo>) : SealedUiEvent()
