/*
 * Flow collector that reacts to foreground/background Boolean values by resuming or pausing the
 * ConversationKit instance of the given DefaultMessaging. Each value logs its transition. It
 * either passes on a suspension marker or returns Unit once the call has finished.
 */
package messaging;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logging.MessagingLogger;

import runtime.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ForegroundStateCollector implements FlowCollector {
  public final DefaultMessaging defaultMessaging;

  public ForegroundStateCollector(DefaultMessaging defaultMessaging) {
    this.defaultMessaging = defaultMessaging;
  }

  @Override
  public Object emit(
      Object value,
      Continuation continuation) {
    // The value is cast to Boolean and unboxed, so a null value throws NullPointerException and a
    // non-Boolean value throws ClassCastException.
    return emit(((Boolean) value).booleanValue(),
        continuation);
  }

  @Nullable
  public final Object emit(
      boolean inForeground,
      @NotNull Continuation<? super Unit> continuation) {
    Object pauseResult;
    Unit unit;
    Object resumeResult;
    if (inForeground) {
      MessagingLogger.d("DefaultMessaging",
          "App is in the foreground, resuming ConversationKit");
      resumeResult = this.defaultMessaging.getConversationKit$zendesk_messaging_messaging_android().resume(
          continuation);
      unit = Unit.INSTANCE;
      // If resume suspended, the suspension marker is returned so the caller suspends as well.
      // Otherwise the call has already completed and Unit is returned.
      if (resumeResult == IntrinsicsKt.
          getCOROUTINE_SUSPENDED()) {
        return resumeResult;
      }
      return unit;
    }
    MessagingLogger.d("DefaultMessaging",
        "App is in the background, pausing ConversationKit");
    pauseResult = this.defaultMessaging.getConversationKit$zendesk_messaging_messaging_android().pause(
        continuation);
    unit = Unit.INSTANCE;
    // The same suspension check as in the foreground branch, applied here to the result of pause.
    if (pauseResult == IntrinsicsKt.
        getCOROUTINE_SUSPENDED()) {
      return pauseResult;
    }
    return unit;
  }
}
