/*
 * Coroutine body that turns each Unit signal into a call to
 * BookingStep1Fragment.onBackPressedEvent. create ignores its argument and returns a fresh
 * instance bound to the same fragment. The typed invoke runs that instance's body right away. No
 * suspension happens, so the fragment's back handling finishes before invoke returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackPressedSuspend extends SuspendLambda implements Function2 {
	public final BookingStep1Fragment fragment;

	public BackPressedSuspend(BookingStep1Fragment bookingStep1Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep1Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new BackPressedSuspend(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// One coroutine instance is created per signal, so every emitted Unit produces exactly one
		// back-press call.
		return ((BackPressedSuspend) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows a failure in the resume value before the fragment is touched.
		ResultKt.throwOnFailure(obj);
		this.fragment.onBackPressedEvent();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
