/*
 * Receives each country-list response from the flow and stores the full list on the booking view
 * model. On a load where no country is selected yet, it also picks a default country by matching
 * the view model's device country code.
 */
package app.ui.booking

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListResponse
import kotlinx.coroutines.flow.FlowCollector

class CountryListCollector2(val viewModel: BookingStep1ViewModel) : FlowCollector<GetCountryListResponse> {
    override suspend fun emit(value: GetCountryListResponse) {
        // toMutableList makes a new list, so the view model holds its own list rather than the
        // response's list object.
        viewModel.accessSetCountryList(value.countryList.toMutableList())

        // With no country selected yet, pick the one whose code matches the view model's code
        if(viewModel.countrySelectedItem.value.countryCode.isBlank()){
            val onlyOneCountryInfo: List<CountryInfo> = value.countryList.filter { it.countryCode == viewModel.deviceCountryCode }
            Log.d("AP_LOG", "step1 viewModel CountryInfo $onlyOneCountryInfo")
            // If no country matches, the selection stays blank; if several match, only the first
            // is used.
            onlyOneCountryInfo.firstOrNull()?.let { viewModel.setCountrySelectedItem(it) }
        }
    }
}
