/*
 * On a country tap this collapses the expanded state. When the tapped country differs from the
 * current one, it resets the size and port selections and requests that country's ports and
 * shipping info.
 */
package app.ui.booking

import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo

/**
 * Country selection click handler.
 */
class CountrySelectionAction(private val country: CountryInfo, private val currentCountry: CountryInfo, private val viewModel: BookingStep1ViewModel, private val itemDetailViewModel: ItemDetailActViewModel, private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        // Re-selecting the current country only collapses the list.
        if (country.countryCode == currentCountry.countryCode) {
            return
        }
        viewModel.clearSizeInfoEvent()
        viewModel.setCountrySelectedItem(country)
        // The port is blanked before getPortList, which takes the vehicle type and trade country
        // from the shared booking step info.
        viewModel.setPortSelectedItem(DetailItemPortInfo("", "", "", "", ""))
        val bookingStepInfo = itemDetailViewModel.bookingStepInfo.value
        viewModel.getPortList(bookingStepInfo.vehicleType, bookingStepInfo.tradeCountryCd, country.countryCode)
        viewModel.getCountryShippingInfo(country.countryCode)
    }
}
