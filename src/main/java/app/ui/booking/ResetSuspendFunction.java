/*
 * Coroutine body that, for each Unit signal, calls reset() on the BookingStep2Fragment it holds.
 * create ignores its value and returns a new instance bound to the same fragment. The typed invoke
 * executes it immediately. There is no suspension point, so the reset finishes within the invoke
 * call, and the result is Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetSuspendFunction extends SuspendLambda implements Function2 {
	public final BookingStep2Fragment owner;

	public ResetSuspendFunction(BookingStep2Fragment bookingStep2Fragment, Continuation continuation) {
		super(2, continuation);
		this.owner = bookingStep2Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new ResetSuspendFunction(owner, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// One instance per signal, so every emitted Unit triggers one reset.
		return ((ResetSuspendFunction) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume value is rethrown here, skipping the reset.
		ResultKt.throwOnFailure(obj);
		this.owner.reset();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
