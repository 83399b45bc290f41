/*
 * Holds the state of a suspended ChatMessageCollector.emit call. On resume it records the
 * delivered value and re-enters emit with a null value argument and this continuation.
 */
package app.chat.socket;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ChatMessageCollector.emit.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ChatMessageCollector this$0;

    public EmitContinuation(ChatMessageCollector chatMessageCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = chatMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits are untouched.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
