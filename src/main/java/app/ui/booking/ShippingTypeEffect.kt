/*
 * Picks the step after the shipping choice. If shippingType is "S" and the selected size mentions
 * CONTAINER, it shows a "container" toast. Otherwise, CONSOLIDATION triggers the consolidation
 * comment check, and anything else emits the next-step event.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel

class ShippingTypeEffect(private val shippingType: String, private val viewModel: BookingStep2ViewModel) {

    suspend operator fun invoke() {
        if (shippingType == "S" &&
            viewModel.typeSizeSelectedItem.value.shippingType.contains("CONTAINER")
        ) {
            viewModel.toastMsgEventSource.emit("container")
        } else if (viewModel.typeSizeSelectedItem.value.shippingType.contains("CONSOLIDATION")) {
            viewModel.checkConsolidationCommentOpen()
        } else {
            viewModel.nextEventSource.emit(Unit)
        }
    }
}
