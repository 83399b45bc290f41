/*
 * Keeps the state of a suspended StompChatClient.sendMessage call. invokeSuspend records the value
 * it is resumed with and calls sendMessage again, passing null for both arguments and this
 * continuation.
 */
package app.chat.socket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StompChatClient.sendMessage.
public final class SendMessageContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final StompChatClient socket;

    public SendMessageContinuation(StompChatClient stompChatClient, Continuation continuation) {
        super(continuation);
        this.socket = stompChatClient;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the sign bit changes; for example, 1 becomes 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.socket.sendMessage(null, null, this);
    }
}
