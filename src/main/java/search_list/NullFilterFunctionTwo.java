/*
 * Single shared instance of a function that discards any argument and returns null every time.
 */
package search_list;

import kotlin.jvm.functions.Function1;

public final class NullFilterFunctionTwo implements Function1 {
    public static final NullFilterFunctionTwo instance = new NullFilterFunctionTwo();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
