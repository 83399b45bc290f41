/*
 * For each validation string it collects, logs a fixed debug message and launches a coroutine in
 * the view model's scope that signals Unit on its next-event source.
 */
package app.ui.booking

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BookingRequestValidationCollector(
    private val viewModel: BookingStep1ViewModel
) : FlowCollector<String> {
    /**
     * The collected string is discarded, and emit returns without waiting for the launched signal.
     */
    override suspend fun emit(value: String) {
        Log.d("dev", "getBookingRequestValidation collect")
        viewModel.viewModelScope.launch { step1EmitUnit(viewModel) }
    }
}
