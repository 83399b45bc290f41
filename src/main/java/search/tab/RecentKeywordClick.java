/*
 * Click handler that sends only the stored item's keyword to its callback, so the callee gets a
 * search term rather than the item.
 */
package search.tab;

import kotlin.Unit;

import com.example.domain.model.search.tab.RecentlySearchItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentKeywordClick implements Function0 {

    public final RecentlySearchItem item;
    public final Function1 onKeywordClick;

    public RecentKeywordClick(Function1 function1, RecentlySearchItem recentlySearchItem) {
        this.onKeywordClick = function1;
        this.item = recentlySearchItem;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * The keyword is read at click time, not at construction.
     */
    public final void performClick() {
        this.onKeywordClick.invoke(this.item.getKeyword());
    }
}
