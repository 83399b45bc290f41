/*
 * Suspending handler for the read-all action. Each invocation creates a fresh instance that holds
 * the given list of notifications and runs the body straight away. The body logs the list and
 * passes the whole list in one call to the fragment's read routine. It returns Unit without
 * suspending, and a failure in the resume value is rethrown first.
 */
package app.notifications.ui;

import android.util.Log;

import com.example.domain.model.notification.get.Notification;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadAllMarkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final NotificationsFragment fragment;

    public ReadAllMarkContinuation(NotificationsFragment notificationsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReadAllMarkContinuation readAllMarkContinuation = new ReadAllMarkContinuation(this.fragment, continuation);
        // Keeping the list on the new instance means two invocations never overwrite each other's
        // argument.
        readAllMarkContinuation.argument = obj;
        return (Continuation) readAllMarkContinuation;
    }

    public final Object invoke(List<Notification> list, Continuation<? super Unit> continuation) {
        return ((ReadAllMarkContinuation) (Continuation) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        List list = (List) this.argument;
        Log.d("AP_LOG", "readAllMarkClickEvent : " + list);
        // The list is passed on as received, so an empty list still reaches the fragment's read
        // routine.
        NotificationsFragment._access$readPushNotification(this.fragment, list);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((List) obj, (Continuation) continuation);
    }
}
