/*
 * Handles text changes for a consignee field, with kind selecting the field. Kind 0 is phone, 1 is
 * postal code, and any other value is additional information. Each change is written to the
 * Compose text state. When checkPreviousPurchase is set, the new text is compared with the
 * matching field saved in bookingCNEEInfo, and any difference clears the previous-purchase
 * checkbox in the view model.
 */
package app.ui.booking

import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

class CneeTextListener(
    private val checkPreviousPurchase: Boolean,
    private val viewModel: BookingStep5ViewModel,
    private val textState: MutableState<String>,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // The three branches differ only in which saved field they compare against.
        when (kind) {
            0 -> {
                // Phone number
                textState.value = newValue
                // This listener only ever clears the flag. Typing the saved value back does not
                // set it again.
                if (checkPreviousPurchase) {
                    val current = textState.value
                    // orEmpty treats a missing saved value as "". For example, saved null with a
                    // cleared field gives "" == "", so the flag stays unchanged.
                    val saved = viewModel.bookingCNEEInfo.value.phone.orEmpty()
                    if (saved != current) {
                        viewModel.setPreviousPurchaseIsChecked(false)
                    }
                }
            }
            1 -> {
                // Postal code
                textState.value = newValue
                if (checkPreviousPurchase) {
                    val current = textState.value
                    val saved = viewModel.bookingCNEEInfo.value.postalCode.orEmpty()
                    if (saved != current) {
                        viewModel.setPreviousPurchaseIsChecked(false)
                    }
                }
            }
            else -> {
                // Additional information
                textState.value = newValue
                if (checkPreviousPurchase) {
                    val current = textState.value
                    val saved = viewModel.bookingCNEEInfo.value.additionalInformation.orEmpty()
                    if (saved != current) {
                        viewModel.setPreviousPurchaseIsChecked(false)
                    }
                }
            }
        }
    }
}
