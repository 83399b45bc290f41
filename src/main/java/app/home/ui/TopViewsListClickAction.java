/*
 * Click handler for a top-view list entry that reports it to onSelected as one string key, and
 * does nothing when the post URL has length zero.
 */
package app.home.ui;

import com.example.domain.model.topviews.TopViewsListDataInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TopViewsListClickAction implements Function0 {
    public final TopViewsListDataInfo info;
    public final Function1 onSelected;

    public TopViewsListClickAction(TopViewsListDataInfo info, Function1 onSelected) {
        this.info = info;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        TopViewsListDataInfo info = this.info;
        if (info.getPostUrl().length() == 0) {
            return;
        }
        // e.g. listing id 7 and post URL "p" produce "7|p"; whitespace-only URLs are not filtered.
        String key = info.getListingId() + "|" + info.getPostUrl();
        onSelected.invoke(key);
    }
}
