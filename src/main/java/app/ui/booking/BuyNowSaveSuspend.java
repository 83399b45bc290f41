/*
 * Coroutine body for the buy-now path. It takes a validation response and stores the step-1
 * choices along with it. create binds a new instance to the same fragment and keeps the emitted
 * response in the response field. invokeSuspend reads the selected country and port from the
 * fragment's view model. It passes both, plus the response, to setBookingStep1BuyNowSave on the
 * item detail view model. Then it requests a new BookingStep2Fragment. It never suspends.
 */
package app.ui.booking;

import com.example.domain.model.booking.BuyNowValidationResponse;
import com.example.domain.model.countrylist.CountryInfo;
import com.example.domain.model.itemdetail.DetailItemPortInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuyNowSaveSuspend extends SuspendLambda implements Function2 {
	// Validation response received by this coroutine
	public Object response;
	public final BookingStep1Fragment fragment;

	public BuyNowSaveSuspend(BookingStep1Fragment bookingStep1Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep1Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		BuyNowSaveSuspend buyNowSaveSuspend = new BuyNowSaveSuspend(this.fragment, continuation);
		// The response is kept on the instance because invokeSuspend is later called with Unit,
		// not with the emitted value.
		buyNowSaveSuspend.response = obj;
		return buyNowSaveSuspend;
	}

	public final Object invoke(BuyNowValidationResponse buyNowValidationResponse, Continuation<? super Unit> continuation) {
		// Builds a fresh instance per response, so each emission saves its own response before
		// step 2 is requested.
		return ((BuyNowSaveSuspend) create(buyNowValidationResponse, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// Read back from the field set in create. A value of another type throws
		// ClassCastException here, before anything is saved.
		BuyNowValidationResponse buyNowValidationResponse = (BuyNowValidationResponse) this.response;
		BookingStep1Fragment bookingStep1Fragment = this.fragment;
		CountryInfo countryInfo = (CountryInfo) BookingStep1Fragment.access$getMViewModel(bookingStep1Fragment).getCountrySelectedItem().getValue();
		DetailItemPortInfo detailItemPortInfo = (DetailItemPortInfo) BookingStep1Fragment.access$getMViewModel(bookingStep1Fragment).getPortSelectedItem().getValue();
		// Unlike the plain save path, this call also hands over the validation response, so step 2
		// receives the buy-now data together with the country and port.
		bookingStep1Fragment.getItemDetailViewModel().setBookingStep1BuyNowSave(countryInfo, detailItemPortInfo, buyNowValidationResponse);
		// Requested only after the save call returns, so the stored values are in place before
		// navigation is asked for.
		BookingStep1Fragment._access$requestAddFragment(bookingStep1Fragment, new BookingStep2Fragment());
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((BuyNowValidationResponse) obj, (Continuation) obj2);
	}
}
