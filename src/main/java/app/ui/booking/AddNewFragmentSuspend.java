/*
 * Coroutine body, started with a Unit signal, that creates a new BookingStep1Fragment and passes
 * it to the LocalMarketStockFragment's requestAddFragment accessor. create ignores its value and
 * builds a new instance tied to the same fragment. The typed invoke runs that instance's body at
 * once. The body completes without suspending and returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddNewFragmentSuspend extends SuspendLambda implements Function2 {
	public final LocalMarketStockFragment fragment;

	public AddNewFragmentSuspend(LocalMarketStockFragment localMarketStockFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = localMarketStockFragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new AddNewFragmentSuspend(this.fragment, continuation);
	}

	public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
		// A new coroutine instance is made for every emission, so repeated signals each add their
		// own BookingStep1Fragment.
		return ((AddNewFragmentSuspend) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows a failure carried in the resume value, so neither the fragment creation nor the
		// add request happens after a failed resume.
		ResultKt.throwOnFailure(obj);
		BookingStep1Fragment bookingStep1Fragment = new BookingStep1Fragment();
		LocalMarketStockFragment._access$requestAddFragment(this.fragment, bookingStep1Fragment);
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((Unit) obj, (Continuation) obj2);
	}
}
