/*
 * Opens the access-rights popup from SplashActivity. Each run builds a new instance around the
 * same activity through create, then invokeSuspend starts the popup, with no suspension along the
 * way. The generic invoke casts its argument to Unit and goes through the typed invoke.
 */
package app.injection;

import android.content.Context;
import android.content.Intent;

import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;
import com.cyrabex.buyer.ui.activity.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashAccessRightsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashAccessRightsCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SplashAccessRightsCoroutine(activity, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((SplashAccessRightsCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Context context = activity;
        // The application context only names the target component. The intent is started from the
        // activity, so it needs no new-task flag.
        Intent intent = new Intent(context.getApplicationContext(), (Class<?>) AccessRightsPopupActivity.class);
        // Started with startActivity, not for a result, so the popup's setResult reaches no caller
        // here.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
