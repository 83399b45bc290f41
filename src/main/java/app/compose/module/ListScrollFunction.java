/*
 * Zero-argument lambda whose body is chosen by classId: 0 reports whether a lazy list is near its
 * end, 1 passes limit to a stored one-argument function, and any other value looks up the text
 * line containing offset limit. obj must hold a LazyListState, a Function1 or a SelectableInfo to
 * match the branch, otherwise the cast throws.
 */
package app.compose.module;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListScrollFunction implements Function0 {

    public final int classId;
    public final Object obj;
    public final int limit;

    public ListScrollFunction(Object obj, int limit, int classId) {
        this.classId = classId;
        this.obj = obj;
        this.limit = limit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId selects which lambda body this instance runs
        switch (classId) {
            case 0: {
                // true once the last visible item is within `limit` items of the end
                LazyListLayoutInfo layoutInfo = ((LazyListState) obj).getLayoutInfo();
                int totalItemsCount = layoutInfo.getTotalItemsCount();
                LazyListItemInfo it = CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // With 20 items, limit 5 and last visible index 15, 16 > 15 gives true; at index
                // 14, 15 > 15 gives false. With no visible items the index counts as 0, so 1 >
                // total - limit decides.
                boolean shouldLoadMore = (it != null ? it.getIndex() : 0) + 1 > totalItemsCount - limit;
                return Boolean.valueOf(shouldLoadMore);
            }
            case 1:
                ((Function1) obj).invoke(Integer.valueOf(limit));
                return Unit.INSTANCE;
            default:
                return Integer.valueOf(((androidx.compose.foundation.text.selection.SelectableInfo) obj).getTextLayoutResult().getLineForOffset(limit));
        }
    }
}
