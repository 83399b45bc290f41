/*
 * Stores a suspended StringPreferenceCollector.emit call across a resumption. On resume,
 * invokeSuspend records the value it received in result and calls owner.emit again, passing a null
 * item and itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringCollectorEmitState extends ContinuationImpl {

    public final StringPreferenceCollector owner;

    public Object result;

    public int label;

    public StringCollectorEmitState(final StringPreferenceCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
