/*
 * Suspending handler for a notification delete event, bound to a fragment. Each invocation creates
 * a fresh instance that holds the notification as its argument and runs the body at once. The body
 * logs the event and asks the fragment to delete the push notification by its number, also passing
 * true and the notification itself. It returns Unit without suspending.
 */
package app.notifications.ui;

import android.util.Log;

import com.example.domain.model.notification.get.Notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationDeleteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final NotificationsFragment fragment;

    public NotificationDeleteContinuation(NotificationsFragment notificationsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NotificationDeleteContinuation notificationDeleteContinuation = new NotificationDeleteContinuation(this.fragment, continuation);
        // The argument goes on the new instance rather than this one, so separate invocations
        // never share a notification.
        notificationDeleteContinuation.argument = obj;
        return (Continuation) notificationDeleteContinuation;
    }

    public final Object invoke(Notification notification, Continuation<? super Unit> continuation) {
        // Unit is the resume value because a freshly created instance has no earlier suspension
        // whose result needs delivering.
        return ((NotificationDeleteContinuation) (Continuation) create(notification, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in the resume value is rethrown here, before the notification is read
        // or deleted.
        ResultKt.throwOnFailure(obj);
        Notification notification = (Notification) this.argument;
        Log.d("AP_LOG", "notificationDeleteClickEvent " + notification);
        NotificationsFragment._access$deletePushNotification(this.fragment, notification.getNo(), true, notification);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Notification) obj, (Continuation) continuation);
    }
}
