/*
 * Coroutine body that receives a request-state String and passes it to BookingStep1Fragment's
 * checkBookingRequestState accessor. create makes a new instance bound to the same fragment and
 * stores the incoming value in requestState. invokeSuspend then reads that field back and casts it
 * to String. The field is set per instance, so values from concurrent emissions never share
 * storage. The body runs once without suspending.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookingRequestStateSuspend extends SuspendLambda implements Function2 {
	// Request state received by this coroutine
	public Object requestState;
	public final BookingStep1Fragment fragment;

	public BookingRequestStateSuspend(BookingStep1Fragment bookingStep1Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep1Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		BookingRequestStateSuspend bookingRequestStateSuspend = new BookingRequestStateSuspend(this.fragment, continuation);
		// The argument has to be saved here, because invokeSuspend only receives the resume result
		// (Unit), not the emitted value.
		bookingRequestStateSuspend.requestState = obj;
		return bookingRequestStateSuspend;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((String) obj, (Continuation) obj2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// The cast passes a null value through unchanged; a non-String value throws
		// ClassCastException.
		String str = (String) this.requestState;
		BookingStep1Fragment._access$checkBookingRequestState(this.fragment, str);
		return Unit.INSTANCE;
	}

	public final Object invoke(String str, Continuation<? super Unit> continuation) {
		return ((BookingRequestStateSuspend) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
