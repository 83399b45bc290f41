/*
 * Turns a numeric callbackId into the handling of a booking request result. Ids 0 and 2 expect a
 * CommonErrorInfo, while id 1 and every other id expect a String. Each branch logs the value and
 * then launches its dispatcher in the view model's scope.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.launch

class BookingStep6CallbackHandler(
    private val viewModel: BookingStep6ViewModel,
    private val callbackId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                // The casts are unchecked: a null value or one of the wrong type throws here,
                // before anything is logged or launched.
                val errorInfo = value as CommonErrorInfo
                Log.e("hsh", "booking Request Error : $errorInfo")
                viewModel.viewModelScope.launch { MainErrorDispatcher(viewModel, errorInfo).invoke() } // id=0
            }
            1 -> {
                val exception = value as String
                Log.e("hsh", "booking Request onException : $exception")
                viewModel.viewModelScope.launch { MainFailureDispatcher(viewModel).invoke() } // id=1
            }
            2 -> {
                val errorInfo = value as CommonErrorInfo
                Log.e("hsh", "selfBooking Error : $errorInfo")
                viewModel.viewModelScope.launch { BookingStep6ShowErrorLambda(viewModel, errorInfo).invoke() } // id=2
            }
            else -> {
                val exception = value as String
                Log.e("hsh", "selfBooking onException : $exception")
                viewModel.viewModelScope.launch { BookingStep6DispatchLambda(viewModel).invoke() }
            }
        }
    }
}
