/*
 * Handles action strings from the booking-finished screen: "WebView" and "Back" return to item
 * detail or finish the item-detail activity with a target name, and "invoice" downloads using the
 * item-detail view model's self-booking code.
 */
package app.ui.booking

class ItemDetailEventLambda(private val host: BookingFinishedFragment) {
    suspend operator fun invoke(action: String) {
        when (action) {
            "WebView" -> {
                if (host.mViewModel.isWebViewStart.value) {
                    host.moveBookingToItemDetail()
                } else {
                    // When the web view has not started and the booking type is neither B nor S,
                    // nothing happens; unknown actions are ignored too.
                    if (host.mViewModel.bookingType.value == "B") {
                        host.finishItemDetailActivity("MyBooking")
                    } else if (host.mViewModel.bookingType.value == "S") {
                        host.finishItemDetailActivity("MyOrder")
                    }
                }
            }
            "Back" -> host.moveBookingToItemDetail()
            "invoice" -> host.downloadInVoiceFile(host.getItemDetailViewModel().selfBookingCd)
            else -> {}
        }
    }
}
