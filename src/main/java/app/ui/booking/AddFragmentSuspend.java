/*
 * Coroutine body that, each time it runs, creates a new BookingStep5Fragment and hands it to the
 * BookingStep4Fragment's requestAddFragment accessor. The String argument is accepted but never
 * stored or read. Each call to invoke goes through create to get a fresh instance bound to the
 * same fragment. That instance's body then runs straight through without suspending.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddFragmentSuspend extends SuspendLambda implements Function2 {
	public final BookingStep4Fragment fragment;

	public AddFragmentSuspend(BookingStep4Fragment bookingStep4Fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bookingStep4Fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new AddFragmentSuspend(this.fragment, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		// Bridges the untyped Function2 call to the typed overload. It throws ClassCastException
		// if the first argument is not a String, or null.
		return invoke((String) obj, (Continuation) obj2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The body has no suspension point, so the suspended marker is fetched but never compared,
		// and the body always completes in one pass.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume value is rethrown here, before any fragment is built, so nothing is
		// added on failure.
		ResultKt.throwOnFailure(obj);
		BookingStep5Fragment bookingStep5Fragment = new BookingStep5Fragment();
		BookingStep4Fragment._access$requestAddFragment(this.fragment, bookingStep5Fragment);
		return Unit.INSTANCE;
	}

	public final Object invoke(String str, Continuation<? super Unit> continuation) {
		return ((AddFragmentSuspend) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
