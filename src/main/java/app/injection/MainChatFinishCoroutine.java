/*
 * Takes a Boolean and passes it to MainActivity.checkChatFinish. create stores the argument on a
 * new instance and invokeSuspend reads it back, so each run carries its own value. The generic
 * invoke unboxes its argument and goes through the typed invoke below.
 */
package app.injection;

import com.cyrabex.buyer.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MainChatFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final MainActivity activity;

    public MainChatFinishCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MainChatFinishCoroutine coroutine = new MainChatFinishCoroutine(activity, continuation);
        // Unboxing needs a non-null Boolean; a null argument throws NullPointerException.
        coroutine.value = (Boolean) value;
        return (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke(((Boolean) obj).booleanValue(), (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Reads the value stored by create, not the obj parameter; obj is only checked for
        // failure.
        boolean value = this.value;
        activity.checkChatFinish(value);
        return Unit.INSTANCE;
    }

    public final Object invoke(boolean value, Continuation<? super Unit> continuation) {
        return ((MainChatFinishCoroutine) (Continuation) create(Boolean.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
