/*
 * Coroutine body that, for each Unit signal, calls clearSizeInfo on the fragment's item detail
 * view model. create drops its argument and binds a new instance to the same fragment. The typed
 * invoke runs it at once. The body has no suspension point, so the clearing has finished by the
 * time invoke returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearSizeInfoSuspend extends SuspendLambda implements Function2 {
	public final BookingStep1Fragment fragment;

	public ClearSizeInfoSuspend(BookingStep1Fragment bookingStep1Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep1Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new ClearSizeInfoSuspend(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// Each signal gets its own instance, so repeated signals clear the size info each time.
		return ((ClearSizeInfoSuspend) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows a failed resume value, in which case clearSizeInfo is not called.
		ResultKt.throwOnFailure(obj);
		this.fragment.getItemDetailViewModel().clearSizeInfo();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
