/*
 * Flow collector that passes each push-notification token string to the ConversationKit instance
 * of the given DefaultMessaging. It returns the suspension marker when the update suspends, and
 * Unit otherwise.
 */
package messaging;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PushTokenCollector implements FlowCollector {
  public final DefaultMessaging defaultMessaging;

  public PushTokenCollector(DefaultMessaging defaultMessaging) {
    this.defaultMessaging = defaultMessaging;
  }

  @Override
  public Object emit(
      Object value,
      Continuation continuation) {
    // The cast throws ClassCastException for a non-String value; a null passes the cast, even
    // though the typed overload's parameter is marked @NotNull.
    return emit((String) value,
        continuation);
  }

  @Nullable
  public final Object emit(
      @NotNull String str,
      @NotNull Continuation<? super Unit> continuation) {
    Object updatePushNotificationToken = this.defaultMessaging.getConversationKit$zendesk_messaging_messaging_android().updatePushNotificationToken(
        str,
        continuation);
    // The suspension marker is passed upward so the caller suspends until the update resumes it.
    if (updatePushNotificationToken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return updatePushNotificationToken;
    }
    return Unit.INSTANCE;
  }
}
