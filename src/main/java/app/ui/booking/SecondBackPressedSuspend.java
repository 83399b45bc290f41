/*
 * Coroutine body that forwards each Unit signal to LocalMarketStockFragment.onBackPressedEvent.
 * create discards the signal and binds a new instance to the same fragment. The typed invoke runs
 * that instance right away. The body never suspends, so the back handling completes before invoke
 * returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SecondBackPressedSuspend extends SuspendLambda implements Function2 {
	public final LocalMarketStockFragment fragment;

	public SecondBackPressedSuspend(LocalMarketStockFragment localMarketStockFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = localMarketStockFragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new SecondBackPressedSuspend(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// A separate instance is built per signal, so each emission calls onBackPressedEvent
		// exactly once.
		return ((SecondBackPressedSuspend) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows a failure carried in the resume value, in which case the fragment's back
		// handling is not run.
		ResultKt.throwOnFailure(obj);
		this.fragment.onBackPressedEvent();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
