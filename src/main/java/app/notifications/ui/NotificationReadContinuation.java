/*
 * Suspending handler for a tap on a notification. Each invocation builds a fresh instance that
 * carries the tapped notification and runs it at once. The body first has the fragment mark that
 * one notification as read, wrapped in a one-element list so that it uses the same read call as
 * the read-all handler. Only afterwards does it look at the push data for an exec URL.
 */
package app.notifications.ui;

import android.util.Log;

import com.example.domain.model.notification.get.Notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationReadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final NotificationsFragment fragment;

    public NotificationReadContinuation(NotificationsFragment notificationsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NotificationReadContinuation notificationReadContinuation = new NotificationReadContinuation(this.fragment, continuation);
        // Stored on the new instance, so concurrent taps each keep their own notification.
        notificationReadContinuation.argument = obj;
        return (Continuation) notificationReadContinuation;
    }

    public final Object invoke(Notification notification, Continuation<? super Unit> continuation) {
        return ((NotificationReadContinuation) (Continuation) create(notification, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Notification notification = (Notification) this.argument;
        NotificationsFragment._access$readPushNotification(this.fragment, CollectionsKt.listOf(notification));
        String execurl = notification.getPushData().getExecurl();
        // Without an exec URL the tap only marks the notification read and no navigation happens.
        // With a URL, the event is logged and the fragment navigates from that URL.
        if (execurl != null) {
            NotificationsFragment notificationsFragment = this.fragment;
            Log.d("AP_LOG", "notificationClickEvent : " + notification);
            NotificationsFragment._access$handleNavigationFromUrl(notificationsFragment, execurl);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Notification) obj, (Continuation) continuation);
    }
}
