/*
 * Click handler for choosing a country that always clears the shared state, then passes only a
 * changed country on to the view model.
 */
package app.ui.booking

import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.countrylist.CountryInfo

class CountrySelectLambda(
    private val oldCountry: CountryInfo,
    private val newCountry: CountryInfo,
    private val viewModel: BookingStep5ViewModel,
    private val selectedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Cleared even when the same country is picked, so the state resets on every click.
        selectedState.value = false
        // Compares codes, not objects: picking the current code again skips both view model calls.
        if (oldCountry.countryCode != newCountry.countryCode) {
            viewModel.onClickSelectedCountry(newCountry)
            viewModel.checkRequired()
        }
    }
}
