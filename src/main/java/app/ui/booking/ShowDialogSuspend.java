/*
 * Coroutine body that, for each String emission, calls setShowDialogState on the
 * BookingStep1ViewModel. The String is not stored by create and is never read. Each invoke builds
 * a fresh instance for the same view model and runs its body at once. The body has no suspension
 * point, so the dialog state is set before invoke returns Unit.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowDialogSuspend extends SuspendLambda implements Function2 {
	public final BookingStep1ViewModel viewModel;

	public ShowDialogSuspend(BookingStep1ViewModel bookingStep1ViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = bookingStep1ViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return new ShowDialogSuspend(this.viewModel, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		// Casts the first argument to String, so a value of another type throws ClassCastException
		// even though the text is unused.
		return invoke((String) obj, (Continuation) obj2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume value is rethrown here, so the dialog state is left unchanged on
		// failure.
		ResultKt.throwOnFailure(obj);
		this.viewModel.setShowDialogState();
		return Unit.INSTANCE;
	}

	public final Object invoke(String str, Continuation<? super Unit> continuation) {
		return ((ShowDialogSuspend) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
