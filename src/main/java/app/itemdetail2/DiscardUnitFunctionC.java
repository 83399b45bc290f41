/*
 * A third no-op Function1. Each call returns null whatever the argument.
 */
package app.itemdetail2;

import kotlin.jvm.functions.Function1;

public final class DiscardUnitFunctionC implements Function1 {

    public static final DiscardUnitFunctionC instance =
            new DiscardUnitFunctionC();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
