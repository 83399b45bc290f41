/*
 * Suspend lambda with two arguments that shows a proactive message as a local notification and
 * then reports the outcome to DefaultMessaging. The notification id, title, body and message it
 * captures are copied into every new instance that create makes. invoke builds a fresh instance
 * and runs it at once. invokeSuspend never suspends and always finishes with Unit.
 */
package messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reflect.SuspendLambda;

import runtime.ResultKt;
import runtime.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import zendesk.conversationkit.android.model.ProactiveMessage;

public final class ProactiveMessageDisplayer extends SuspendLambda implements Function2 {
    public final DefaultMessaging defaultMessaging;

    public final int notificationId;

    public final String title;

    public final String body;

    public final ProactiveMessage proactiveMessage;

    public ProactiveMessageDisplayer(DefaultMessaging defaultMessaging, int notificationId, String title, String body, ProactiveMessage proactiveMessage, Continuation continuation) {
        super(2, continuation);
        this.defaultMessaging = defaultMessaging;
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.proactiveMessage = proactiveMessage;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new ProactiveMessageDisplayer(this.defaultMessaging, this.notificationId, this.title, this.body, this.proactiveMessage, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The return value of this call is discarded.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result is a failure, its exception is thrown before anything is
        // displayed.
        ResultKt.throwOnFailure(obj);
        // Any Throwable is routed to the cannot-be-displayed handler. This includes one thrown by
        // the displayed handler after the notification has already been shown.
        try {
            this.defaultMessaging.notificationDisplayer.displayLocalNotification(this.notificationId, this.title, this.body);
            DefaultMessaging._access$handleProactiveMessageHasBeenDisplayed(this.defaultMessaging, this.proactiveMessage);
        } catch (Throwable th) {
            DefaultMessaging._access$handleProactiveMessageCannotBeDisplayed(this.defaultMessaging, th);
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // Each invoke builds a new instance with the given continuation and runs it with Unit as
        // its input. The scope argument is not kept.
        return ((ProactiveMessageDisplayer) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
