/*
 * Deferred computation of a call handler for a setter accessor; the false flag selects the setter
 * path in CallerFactory.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class SetterCallerLoader implements Function0 {
    public final SetterHolder accessor;

    public SetterCallerLoader(SetterHolder setterHolder) {
        this.accessor = setterHolder;
    }

    @Override
    public Object invoke() {
        return CallerFactory._access$computeCallerForAccessor(this.accessor, false);
    }
}
