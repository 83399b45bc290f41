/*
 * Handles a failed buy-now call for the payment view model. It logs the payload, then launches
 * work in the view model's scope: it either passes the error info to the common error checker or
 * refreshes the buy-now page.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.launch

class PaymentErrorHandler(
    val viewModel: BookingPaymentViewModel,
    val type: Int
) : Function1<Any?, Unit> {
    // Type 0 receives a CommonErrorInfo; any other type receives an exception message
    override fun invoke(value: Any?) {
        if (type == 0) {
            // The cast throws ClassCastException when a type-0 handler receives anything else,
            // including null.
            val errorInfo = value as CommonErrorInfo
            Log.e("jdoe", "callBuyNow Error : $errorInfo")
            // Work launched in viewModelScope is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.commonErrorChecker(errorInfo)
            }
        } else {
            val err = value as String
            Log.e("jdoe", "callBuyNow onException : $err")
            viewModel.viewModelScope.launch {
                viewModel.accessRefreshBuyNowPage()
            }
        }
    }
}
