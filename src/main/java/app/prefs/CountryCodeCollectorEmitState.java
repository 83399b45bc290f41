/*
 * Carries a suspended CountryCodeCollector.emit call across a resumption. invokeSuspend keeps the
 * value it was resumed with in result, then calls owner.emit again with a null item and this
 * object as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryCodeCollectorEmitState extends ContinuationImpl {

    public final CountryCodeCollector owner;

    public Object result;

    public int label;

    public CountryCodeCollectorEmitState(final CountryCodeCollector owner, final Continuation completion) {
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
