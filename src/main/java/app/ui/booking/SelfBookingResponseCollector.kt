/*
 * Flow collector that logs each string it receives, then forwards it to the view model's
 * buyNowEventHolder.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SelfBookingResponseCollector(
    private val model: BookingStep6ViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("dev", "selfBooking Response : $value")
        // Launching in viewModelScope lets emit return without waiting on the forward; the
        // launched emit is cancelled if the view model is cleared first.
        model.viewModelScope.launch {
            model.buyNowEventHolder.emit(value)
        }
    }
}
