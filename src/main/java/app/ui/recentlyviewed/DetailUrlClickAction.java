/*
 * Click callback that passes one item's detail URL to a handler taking that URL and then returns
 * Unit.
 */
package app.ui.recentlyviewed;

import kotlin.Unit;

import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailUrlClickAction implements Function0 {
    public final Function1 onClick;
    public final SearchVehicleItem item;

    public DetailUrlClickAction(Function1 onClick, SearchVehicleItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        Function1 function1 = this.onClick;
        // The URL is read when the click fires, not at construction, so it reflects the item's
        // value at that moment.
        String detailUrl = this.item.getDetailUrl();
        function1.invoke(detailUrl);
    }
}
