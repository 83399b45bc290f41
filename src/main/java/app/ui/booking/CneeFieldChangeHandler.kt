/*
 * Handles text edits for one consignee field: it stores the text, clears the init flag on the
 * first edit, and, while a previous purchase is checked, unchecks it once the text differs from
 * the stored consignee info.
 */
package app.ui.booking

import android.util.Log
import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

/**
 * Text change handler for a consignee field.
 * [field] selects the compared value: 0 email, 1 tel, 2 name, anything else address.
 */
class CneeFieldChangeHandler(
    private val previousPurchaseIsChecked: Boolean,
    private val viewModel: BookingStep5ViewModel,
    private val isInitState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val field: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (field == 2) {
            Log.d(
                "aos",
                "name text : $text, isInit : ${isInitState.value}, previousPurchaseIsChecked : $previousPurchaseIsChecked"
            )
        }
        if (isInitState.value) {
            isInitState.value = false
        }
        textState.value = text
        if (previousPurchaseIsChecked) {
            val info = viewModel.bookingCNEEInfo.value
            // A null email or tel counts as empty, so typing an empty string there is not a
            // change; name compares the raw text, which equals textState after the assignment
            // above, e.g. stored "Kim" and typed "Kim " unchecks.
            val changed = when (field) {
                0 -> (info.email ?: "") != textState.value
                1 -> (info.tel ?: "") != textState.value
                2 -> info.name != text
                else -> info.address != textState.value
            }
            if (changed) {
                viewModel.setPreviousPurchaseIsChecked(false)
            }
        }
    }
}
