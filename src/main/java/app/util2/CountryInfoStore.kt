package app.util2

import com.example.domain.model.countrylist.CountryInfo

/**
 * Passes straight through to CountryInfoHolder, where the list and the previous fragment name are
 * kept.
 */
object CountryInfoStore {
    fun getCountryInfoList(): List<CountryInfo> {
        return CountryInfoHolder.getSearchCars();
    }
    fun setCountryInfoList(countryinfolist: List<CountryInfo>) {
        CountryInfoHolder.setSearchCars(countryinfolist);
    }

    fun setSearchCar_prevFragment(prevDirectionName: String) {
        CountryInfoHolder.setSearchCar_prevFragment(prevDirectionName)
    }
}
