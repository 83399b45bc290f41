/*
 * Nested-scroll connection for the menu list that reacts to the start of every scroll by updating
 * shared state and otherwise leaves scrolling to default handling.
 */
package ui.menu;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.coroutines.Continuation;

public final class MenuListNestedScroll implements NestedScrollConnection {

    public final MutableState expandedState$delegate;

    public MenuListNestedScroll(MutableState expandedState$delegate) {
        this.expandedState$delegate = expandedState$delegate;
    }

    /**
     * Before each scroll, hands the shared MutableState and false to a MenuListViewKt accessor,
     * then returns Offset zero, so none of the scroll is consumed and the child scrolls by the
     * full amount.
     */
    @Override
    public long onPreScroll_OzD1aCk(long available, int i) {
        MenuListViewKt._access$MenuListView_AjpBEmI$lambda$9(expandedState$delegate, false);
        return Offset.Companion.getZero_F1C5BW0();
    }

    /**
     * The fling and post-scroll callbacks delegate unchanged to O0.a_2, passing this connection
     * and their own arguments.
     */
    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return O0.a_2.c(this, available, continuation);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int i) {
        return O0.a_2.b(this, consumed, available, i);
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        return O0.a_2.a(this, consumed, available, continuation);
    }
}
