/*
 * Decides how the access-rights popup closes, using the popup view model's isFirst flag. create
 * builds a new instance around the same activity, and the typed invoke chains create then
 * invokeSuspend, so each run works on its own copy. When isFirst is true only the popup finishes.
 * Otherwise every activity in the task is finished and the process is stopped.
 */
package app.injection;

import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccessRightsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessRightsPopupActivity activity;

    public AccessRightsCheckCoroutine(AccessRightsPopupActivity accessRightsPopupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accessRightsPopupActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AccessRightsCheckCoroutine(activity, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((AccessRightsCheckCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the result passed in carries a failure, so the body only runs after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        AccessRightsPopupActivity popupActivity = this.activity;
        // The cast and unboxing need isFirst() to hold a non-null Boolean; a null value throws
        // NullPointerException here.
        boolean booleanValue = ((Boolean) popupActivity.getMViewModel().isFirst().getValue()).booleanValue();
        if (booleanValue) {
            // Only this screen closes, so the activity beneath it in the task becomes visible
            // again.
            popupActivity.finish();
        } else {
            if (booleanValue) {
                throw new NoWhenBranchMatchedException();
            }
            // Declining on a later launch closes the whole app
            popupActivity.finishAffinity();
            // exit does not return, so the throw below runs only if exit comes back, which keeps
            // the branch from falling through to the return.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
