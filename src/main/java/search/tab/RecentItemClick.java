/*
 * Click handler that passes its stored search item to the item callback each time it runs, then
 * returns Unit.
 */
package search.tab;

import kotlin.Unit;

import com.example.domain.model.search.tab.RecentlySearchItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentItemClick implements Function0 {

    public final RecentlySearchItem item;
    public final Function1 onItemClick;

    public RecentItemClick(Function1 function1, RecentlySearchItem recentlySearchItem) {
        this.onItemClick = function1;
        this.item = recentlySearchItem;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * The whole item is sent, whereas the keyword handler sends only its keyword.
     */
    public final void performClick() {
        this.onItemClick.invoke(this.item);
    }
}
