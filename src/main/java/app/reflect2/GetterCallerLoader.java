/*
 * Deferred computation of a call handler for a getter accessor; invoke asks CallerFactory with the
 * flag true, while SetterCallerLoader passes false.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class GetterCallerLoader implements Function0 {
    public final AccessorHolder accessor;

    public GetterCallerLoader(AccessorHolder accessorHolder) {
        this.accessor = accessorHolder;
    }

    @Override
    public Object invoke() {
        return CallerFactory._access$computeCallerForAccessor(this.accessor, true);
    }
}
