/*
 * A shared, stateless Function1 that ignores its argument and returns null for every input,
 * including null.
 */
package app.itemdetail2;

import kotlin.jvm.functions.Function1;

public final class DiscardUnitFunction implements Function1 {

    public static final DiscardUnitFunction instance =
            new DiscardUnitFunction();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
