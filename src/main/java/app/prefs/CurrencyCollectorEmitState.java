/*
 * Holds a suspended CurrencyPreferenceCollector.emit call between suspension and resumption. On
 * resume, invokeSuspend saves the resume value in result and re-enters owner.emit with a null item
 * and this object as its continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrencyCollectorEmitState extends ContinuationImpl {

    public final CurrencyPreferenceCollector owner;

    public Object result;

    public int label;

    public CurrencyCollectorEmitState(final CurrencyPreferenceCollector owner, final Continuation completion) {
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
