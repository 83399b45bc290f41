/*
 * Runs bookingBottomStatusWebSocketRefresh on the Main dispatcher, so a suspending caller on any
 * dispatcher can trigger it and resume afterwards.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRefreshCoroutine {
    suspend fun invoke(paymentViewModel: BookingPaymentViewModel) {
        withContext(Dispatchers.Main) {
            bookingBottomStatusWebSocketRefresh(paymentViewModel)
        }
    }
}
