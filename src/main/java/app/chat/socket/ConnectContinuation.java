/*
 * Stores the state of a suspended StompChatClient.connect call, with three String slots and two
 * client slots for locals kept across suspension. invokeSuspend saves the value it is resumed with
 * and calls connect again with this continuation.
 */
package app.chat.socket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StompChatClient.connect.
public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public final StompChatClient socket;
    public int stateFlags;
    public String L$0;
    public String L$1;
    public String L$2;
    public StompChatClient L$3;
    public StompChatClient L$4;

    public ConnectContinuation(StompChatClient stompChatClient, Continuation continuation) {
        super(continuation);
        this.socket = stompChatClient;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low label bits, so 2 becomes 0x80000002.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.socket.connect(null, null, null, this);
    }
}
