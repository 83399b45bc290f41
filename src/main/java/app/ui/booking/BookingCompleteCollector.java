/*
 * Collects BookingCompleteInfo values from a flow and copies them into the state holders of a
 * BookingFinishedViewModel, which the finished-booking screen then reads for listing id, image URL
 * and booking info.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;
import com.example.domain.model.booking.BookingCompleteInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookingCompleteCollector implements FlowCollector {
    public final BookingFinishedViewModel $viewModel;

    public BookingCompleteCollector(BookingFinishedViewModel bookingFinishedViewModel) {
        this.$viewModel = bookingFinishedViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped emit casts and delegates, so a value of another type throws
        // ClassCastException.
        return emit((BookingCompleteInfo) obj, continuation);
    }

    public final Object emit(BookingCompleteInfo bookingCompleteInfo, Continuation<? super Unit> continuation) {
        // The booking type is set to "B" on every emission, including a null one, before the null
        // check.
        this.$viewModel.getBookingType().setValue("B");
        if (bookingCompleteInfo != null) {
            this.$viewModel.getListingId().setValue(bookingCompleteInfo.getListingId());
            // A null image URL is stored as an empty string.
            this.$viewModel.getImageUrl().setValue(bookingCompleteInfo.getItemImageUrl() == null ? "" : bookingCompleteInfo.getItemImageUrl());
            this.$viewModel.getBookingInfo().setValue(bookingCompleteInfo);
        }
        return Unit.INSTANCE;
    }
}
