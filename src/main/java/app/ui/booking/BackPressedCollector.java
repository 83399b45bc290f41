/*
 * Coroutine body run once per Unit signal that forwards the signal to
 * BookingStep4Fragment.onBackPressedEvent. create discards the signal and binds a new instance to
 * the same fragment. invoke then runs its body immediately. The body never suspends, so the back
 * handling runs synchronously inside the collecting coroutine, and Unit is returned.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackPressedCollector extends SuspendLambda implements Function2 {
	public final BookingStep4Fragment fragment;

	public BackPressedCollector(BookingStep4Fragment bookingStep4Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep4Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new BackPressedCollector(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// Each incoming Unit yields a separate instance, so two quick signals call
		// onBackPressedEvent twice.
		return ((BackPressedCollector) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume value is rethrown here, so onBackPressedEvent is skipped when the
		// coroutine resumes with an exception.
		ResultKt.throwOnFailure(obj);
		this.fragment.onBackPressedEvent();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
