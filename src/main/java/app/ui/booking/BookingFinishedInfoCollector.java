/*
 * Flow collector that copies each self-booking completion record into a BookingFinishedViewModel's
 * state holders. On every emission it sets the booking type to the fixed code "S" and copies the
 * listing id. It also copies the item image URL and stores the whole record. Last, it passes the
 * payment expiration time and the date-time offset to setBaseCountTime to start the view model's
 * count base.
 */
package app.ui.booking;

import androidx.compose.runtime.MutableState;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;
import com.example.domain.model.booking.SelfBookingCompleteInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookingFinishedInfoCollector implements FlowCollector {
	public final BookingFinishedViewModel viewModel;

	public BookingFinishedInfoCollector(BookingFinishedViewModel bookingFinishedViewModel) {
		this.viewModel = bookingFinishedViewModel;
	}

	@Override
	public Object emit(Object obj, Continuation continuation) {
		return emit((SelfBookingCompleteInfo) obj, continuation);
	}

	public final Object emit(SelfBookingCompleteInfo selfBookingCompleteInfo, Continuation<? super Unit> continuation) {
		// The type code is written unconditionally, so every record arriving here is marked as the
		// "S" kind, whatever its content.
		this.viewModel.getBookingType().setValue("S");
		this.viewModel.getListingId().setValue(selfBookingCompleteInfo.getListingId());
		MutableState<String> imageUrl2 = this.viewModel.getImageUrl();
		String itemImageUrl = selfBookingCompleteInfo.getItemImageUrl();
		// A null image URL is stored as an empty string, so the image state holds a non-null
		// String.
		if (itemImageUrl == null) {
			itemImageUrl = "";
		}
		imageUrl2.setValue(itemImageUrl);
		this.viewModel.getSelfBookingInfo().setValue(selfBookingCompleteInfo);
		// Runs after the record is stored, so the stored info and the count base come from the
		// same emission.
		this.viewModel.setBaseCountTime(selfBookingCompleteInfo.getPaymentExpirationDateTime(), selfBookingCompleteInfo.getDateTimeOffset());
		return Unit.INSTANCE;
	}
}
