/*
 * Supplier that reads the LazyListState's current first visible item index each time it is invoked
 * and returns it boxed as an Integer. The offset field only selects a switch branch, and both
 * branches return the same value.
 */
package app.compose.module;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class FirstVisibleIndexFunction implements Function0 {

    public final int offset;
    public final LazyListState state;

    public FirstVisibleIndexFunction(LazyListState lazyListState, int offset) {
        this.offset = offset;
        this.state = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (offset) {
            case 0:
                return Integer.valueOf(state.getFirstVisibleItemIndex());
            default:
                return Integer.valueOf(state.getFirstVisibleItemIndex());
        }
    }
}
