/*
 * Handles a confirm press in the access-rights popup. It reports an OK result with a "result"
 * extra, opens MainActivity, then finishes the popup. create and the typed invoke follow the same
 * pattern as the other coroutine bodies in this package: each run gets a new instance around the
 * same activity.
 */
package app.injection;

import android.content.Intent;

import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;
import com.cyrabex.buyer.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccessRightsConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessRightsPopupActivity activity;

    public AccessRightsConfirmCoroutine(AccessRightsPopupActivity accessRightsPopupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accessRightsPopupActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AccessRightsConfirmCoroutine(activity, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((AccessRightsConfirmCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        // A caller that started the popup for a result gets "confirmClick" under the key "result".
        intent.putExtra("result", "confirmClick");
        AccessRightsPopupActivity popupActivity = this.activity;
        // -1 is Activity.RESULT_OK. It is set before finish() because a result set after finishing
        // is not delivered.
        popupActivity.setResult(-1, intent);
        popupActivity.startActivity(new Intent(popupActivity, (Class<?>) MainActivity.class));
        // The popup finishes after MainActivity starts, so it does not stay in the back stack.
        popupActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
