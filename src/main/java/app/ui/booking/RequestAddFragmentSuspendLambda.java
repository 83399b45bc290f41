/*
 * Suspend lambda that runs on a Unit event: it calls saveBookingCneeInfo on the step-five
 * fragment, then asks that fragment to add a new BookingStep6Fragment. create and invoke follow
 * the same fresh-copy pattern, with no suspension inside the body.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestAddFragmentSuspendLambda extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {

    public final BookingStep5Fragment fragment;

    public RequestAddFragmentSuspendLambda(BookingStep5Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new RequestAddFragmentSuspendLambda(fragment, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((RequestAddFragmentSuspendLambda) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resumption result before anything is saved or added.
        ResultKt.throwOnFailure(obj);
        BookingStep5Fragment fragment = this.fragment;
        // Saving comes before the add request, so the step-five data is stored before step six is
        // added. The two null arguments pass to requestAddFragment unchanged.
        fragment.saveBookingCneeInfo();
        BookingStep5Fragment._access$requestAddFragment(fragment, new BookingStep6Fragment(), null, null);
        return Unit.INSTANCE;
    }
}
