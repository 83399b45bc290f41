/*
 * Coroutine body that saves the step-1 selections and then moves the booking flow on. It reads the
 * currently selected country and port from the fragment's own view model. It writes both into the
 * item detail view model through setBookingStep1Save. Then it asks the fragment to add a new
 * BookingStep2Fragment. The Unit argument only triggers the work. The body does not suspend, so
 * the save and the add request happen in one pass.
 */
package app.ui.booking;

import com.example.domain.model.countrylist.CountryInfo;
import com.example.domain.model.itemdetail.DetailItemPortInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookingStep1SaveSuspend extends SuspendLambda implements Function2 {
	public final BookingStep1Fragment fragment;

	public BookingStep1SaveSuspend(BookingStep1Fragment bookingStep1Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep1Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new BookingStep1SaveSuspend(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		return ((BookingStep1SaveSuspend) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume value is rethrown here, so neither the save nor the navigation runs.
		ResultKt.throwOnFailure(obj);
		BookingStep1Fragment bookingStep1Fragment = this.fragment;
		// The selection states are read at the moment the signal arrives, so they reflect the
		// latest choice rather than a value captured earlier. Each value is cast to its model
		// type, and a null value passes the cast.
		CountryInfo countryInfo = (CountryInfo) BookingStep1Fragment.access$getMViewModel(bookingStep1Fragment).getCountrySelectedItem().getValue();
		DetailItemPortInfo detailItemPortInfo = (DetailItemPortInfo) BookingStep1Fragment.access$getMViewModel(bookingStep1Fragment).getPortSelectedItem().getValue();
		bookingStep1Fragment.getItemDetailViewModel().setBookingStep1Save(countryInfo, detailItemPortInfo);
		// The add request comes after the save, so the selections are already stored in the item
		// detail view model when step 2 is requested.
		BookingStep1Fragment._access$requestAddFragment(bookingStep1Fragment, new BookingStep2Fragment());
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
