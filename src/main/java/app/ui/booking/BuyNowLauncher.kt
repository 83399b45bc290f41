/*
 * Runs the view model's buy-now use case with a fixed request body and republishes each response
 * on buyNowEventSource; both failure callbacks, keyed by log key code or log result code, go to
 * errorHandler.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.example.domain.model.booking.BookingRequestBody
import kotlinx.coroutines.launch

class BuyNowLauncher(
    private val viewModel: BookingPaymentViewModel,
    private val requestBody: BookingRequestBody,
) {
    suspend operator fun invoke() {
        viewModel.buyNowUseCase
            .invoke(requestBody, viewModel::setLoading, { logKeyCode, message ->
                viewModel.errorHandler(logKeyCode, message)
            }, { logResultCode, message ->
                viewModel.errorHandler(logResultCode, message)
            })
            .collect { response ->
                Log.d("hsh", "callBuyNow Response : $response")
                // The emit runs in a new coroutine on viewModelScope, so the collect lambda
                // returns at once instead of suspending while subscribers receive the response.
                viewModel.viewModelScope.launch {
                    viewModel.buyNowEventSource.emit(response)
                }
            }
    }
}
