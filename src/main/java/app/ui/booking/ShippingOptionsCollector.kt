/*
 * Appends each shipping-options response to the view model's list, then chooses what to quote and
 * sets the button state. With options, it quotes the selected size, or the first option when none
 * is selected, and that first option becomes the selection. Without options the selection is
 * reset. Only booking types other than "S" are then quoted, with blank size and incoterms.
 */
package app.ui.booking

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.shipping.GetShippingOptionsResponse
import com.example.domain.model.shipping.ShippingOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for shipping options in BookingStep2ViewModel.
 */
class ShippingOptionsCollector(private val viewModel: BookingStep2ViewModel, private val bookingStepInfo: BookingStepInfo) : FlowCollector<GetShippingOptionsResponse?> {
    override suspend fun emit(getShippingOptionsResponse: GetShippingOptionsResponse?) {
        Log.d("hsh", "getShippingSchedulesList collect :" + getShippingOptionsResponse)
        // A null response adds nothing, so the branch below depends on whatever the list already
        // holds.
        if (getShippingOptionsResponse != null) {
            viewModel.shippingSchedulesItems.addAll(getShippingOptionsResponse.options)
        }
        if (!viewModel.shippingSchedulesItems.isEmpty()) {
            // An empty shippingSizeCd means no size is selected. For example, with options [A, B]
            // and no size, A's codes are quoted and A is then selected.
            val noSizeSelected = viewModel.typeSizeSelectedItem.value.shippingSizeCd.length == 0
            // Without a selected size the first shipping option is quoted
            val shippingOption = if (noSizeSelected) viewModel.shippingSchedulesItems[0] else viewModel.typeSizeSelectedItem.value
            viewModel.quotationCalculator(bookingStepInfo.listingId, bookingStepInfo.countryInfo.countryCode, bookingStepInfo.portInfo.portCd, shippingOption.shippingSizeCd, shippingOption.incotermsCd)
            if (viewModel.typeSizeSelectedItem.value.shippingSizeCd.length == 0) {
                viewModel.setTypeSizeSelectedItem(viewModel.shippingSchedulesItems[0])
            }
            viewModel.setButtonEnabled(true)
        } else {
            viewModel.setTypeSizeSelectedItem(ShippingOption())
            if (bookingStepInfo.bookingType == "S") {
                viewModel.setButtonEnabled(false)
            } else {
                viewModel.quotationCalculator(bookingStepInfo.listingId, bookingStepInfo.countryInfo.countryCode, bookingStepInfo.portInfo.portCd, "", "")
                viewModel.setButtonEnabled(true)
            }
        }
    }
}
