/*
 * Handles a tap on a port: it clears the check flag and records the chosen port. When the flag is
 * on, it may also uncheck the previous-purchase option in the view model.
 */
package app.ui.booking

import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.itemdetail.DetailItemPortInfo

class PortSelectAction(
    private val port: DetailItemPortInfo,
    private val clearPreviousPurchase: Boolean,
    private val viewModel: BookingStep5ViewModel,
    private val checkedState: MutableState<Boolean>,
    private val selectedPortState: MutableState<DetailItemPortInfo>,
) : () -> Unit {
    override fun invoke() {
        checkedState.value = false
        selectedPortState.value = port
        // With the flag off, only the two UI states change and the view model is left alone.
        if (!clearPreviousPurchase) return
        // A port other than the consignee's stored one unchecks the previous-purchase option
        val preservedPort = viewModel.bookingCNEEInfo.value.port ?: ""
        // For example, a stored code A with a tapped A leaves the option alone, while a tapped B
        // unchecks it.
        if (preservedPort != port.portCd) {
            viewModel.setPreviousPurchaseIsChecked(false)
        }
    }
}
