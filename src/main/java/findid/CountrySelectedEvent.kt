package findid

import com.example.domain.model.countrylist.CountryInfo

/**
 * The user picked a country on the find-ID country list.
 */
data class CountrySelectedEvent(val countryInfo: CountryInfo) : FindIdEvent()
