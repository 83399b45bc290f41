/*
 * Saves a country-list response as JSON through the view model, then emits on the view model's
 * country-code event source once that save has finished.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.country.NewGetCountryListResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountryListEmitCoroutine(
    private val viewModel: NewHomeViewModel,
    private val countryListResponse: NewGetCountryListResponse,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Store the country list first, then signal the change
        val newGetCountryListResponseString = scope.launch {
            viewModel.putDevApiSessionCodeUseCase(Gson().toJson(countryListResponse))
        }
        // The join suspends this call until the launched save job ends, even though the job runs
        // in the caller's scope rather than inline.
        newGetCountryListResponseString.join()
        viewModel.saveCountryCdEventSource.emit(Unit)
    }
}
