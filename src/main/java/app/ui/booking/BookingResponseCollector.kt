/*
 * Collects booking request responses as strings, logs each one, and hands it to MessageEmitter for
 * the step 6 view model.
 */
package app.ui.booking

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.util.Log

class BookingResponseCollector(
    private val viewModel: BookingStep6ViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("dev", "booking Request Response : $value")
        // Emit launches in viewModelScope and returns at once, so the upstream flow is not held up
        // while MessageEmitter runs.
        viewModel.viewModelScope.launch {
            MessageEmitter(viewModel, value).invoke()
        }
    }
}
