package app.util2

import com.example.domain.model.countrylist.CountryInfo

/**
 * Keeps the country list, shared by the screens, and the name of the screen a car search was
 * opened from (the holder and its companion of the decompiled CountryInfoHolder.java, in one).
 */
object CountryInfoHolder {
    private var searchCars: List<CountryInfo> = emptyList()

    var searchCar_prevFragment: String = ""

    fun getCountryInfoList(): List<CountryInfo> {
        return searchCars
    }
    fun setCountryInfoList(countryinfolist: List<CountryInfo>) {
        searchCars = countryinfolist
    }
}
