/*
 * Collects booking validation responses and forwards each one, null included, to the step-one view
 * model's buy-now event source.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.booking.BuyNowValidationResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// FlowCollector implementation whose emit launches and triggers the validation emitter
class BookingStep1ValidationCollector(
    private val viewModel: BookingStep1ViewModel
) : FlowCollector<BuyNowValidationResponse?> {
    override suspend fun emit(value: BuyNowValidationResponse?) {
        Log.d("hsh", "getSelfBookingValidation collect $value")
        // emit returns as soon as this launch is made, so the upstream flow is not held while the
        // event is delivered. Delivery runs in viewModelScope and ends when that scope is
        // cancelled.
        viewModel.viewModelScope.launch {
            BookingStep1ValidationEmitter(viewModel, value).emit()
        }
    }
}
