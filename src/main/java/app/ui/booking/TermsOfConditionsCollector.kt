/*
 * Sends the fixed key "TermsOfConditionsPolicy" through the view model's click event holder;
 * invoke is a suspending CoroutineScope extension, so it must run inside a coroutine.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.CoroutineScope

class TermsOfConditionsCollector(private val viewModel: BookingStep6ViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.onClickEventHolder.emit("TermsOfConditionsPolicy")
    }
}
