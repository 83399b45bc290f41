/*
 * The same as DiscardUnitFunction: it ignores any argument and returns null through a single
 * shared instance.
 */
package app.itemdetail2;

import kotlin.jvm.functions.Function1;

public final class DiscardUnitFunctionB implements Function1 {

    public static final DiscardUnitFunctionB instance =
            new DiscardUnitFunctionB();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
