/*
 * Routes a request failure from BookingStep2ViewModel by the kind fixed at construction. It logs
 * the raw value, then launches a coroutine in the view model's scope so that the suspending
 * follow-up can run from this non-suspending callback.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.launch

/**
 * Error callback for BookingStep2ViewModel requests.
 * kind 0: shipping schedules exception, 1: quotation error, otherwise: quotation exception.
 */
class BookingStep2ErrorHandler(private val viewModel: BookingStep2ViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                Log.d("hsh", "getShippingSchedulesList onException :" + obj)
                viewModel.viewModelScope.launch { BookingStep2ErrorHandler2(viewModel).invoke() }
            }
            1 -> {
                // Kind 1 requires a CommonErrorInfo, and any other value makes this cast throw
                // ClassCastException.
                val commonErrorInfo = obj as CommonErrorInfo
                Log.d("AP_LOG", "quotationCalculator error :" + commonErrorInfo)
                viewModel.viewModelScope.launch { ErrorMessageEffect(viewModel, commonErrorInfo).invoke() }
            }
            else -> {
                Log.d("AP_LOG", "quotationCalculator onException :" + obj)
                // The launched coroutine's own scope is passed to the toast emitter.
                viewModel.viewModelScope.launch { BookingStep2ToastEmitter(viewModel).invoke(this) }
            }
        }
    }
}
