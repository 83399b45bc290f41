/*
 * Stores the state of a suspended StompChatClient.disconnect call. When resumed, invokeSuspend
 * keeps the delivered value in result and calls disconnect again with this continuation as its
 * only argument.
 */
package app.chat.socket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StompChatClient.disconnect.
public final class DisconnectContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final StompChatClient socket;

    public DisconnectContinuation(StompChatClient stompChatClient, Continuation continuation) {
        super(continuation);
        this.socket = stompChatClient;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves any label in the lower bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.socket.disconnect(this);
    }
}
