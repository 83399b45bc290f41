/*
 * Click handler for a fresh-stock item that sends onSelected one string key, but only when the
 * item has a detail URL to open.
 */
package app.home.ui;

import com.example.domain.model.home.NewFreshStockItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FreshStockClickAction implements Function0 {
    public final NewFreshStockItem item;
    public final Function1 onSelected;

    public FreshStockClickAction(NewFreshStockItem item, Function1 onSelected) {
        this.item = item;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        NewFreshStockItem item = this.item;
        String detailUrl = item.getDetailUrl();
        // A null URL, an empty one or one of only whitespace stops here, and onSelected is never
        // called.
        if (detailUrl != null && !kotlin.text.StringsKt.isBlank(detailUrl)) {
            // The key is the listing id, a bar, then the URL; e.g. id 42 and URL "u" give "42|u".
            String str = item.getListingId() + "|" + item.getDetailUrl();
            this.onSelected.invoke(str);
        }
    }
}
