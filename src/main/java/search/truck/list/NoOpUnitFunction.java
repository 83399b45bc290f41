/*
 * A shared singleton function that accepts any argument and returns null in every case.
 */
package search.truck.list;

import kotlin.jvm.functions.Function1;

public final class NoOpUnitFunction implements Function1 {

    public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
