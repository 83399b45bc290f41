/*
 * Works as a click handler: it always reports the selector closed first, then passes the country
 * to the view model unless it is already selected.
 */
package app.itemdetail2

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.countrylist.CountryInfo

class CountrySelectionAction(
    private val onSelectionChanged: (Boolean) -> Unit,
    private val country: CountryInfo,
    private val currentCountry: CountryInfo,
    private val viewModel: NewItemDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        onSelectionChanged.invoke(false)
        // Countries are matched by code alone, so an equal code skips the view model.
        if (country.countryCode == currentCountry.countryCode) {
            return
        }
        viewModel.setSelectedCountry(country)
    }
}
