/*
 * Click handler for a user top-view entry that sends onSelected a key of listing id, a bar and
 * post URL, unless the post URL is empty.
 */
package app.home.ui;

import com.example.domain.model.topviewsbyuser.TopViewsByUserDataInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TopViewsByUserClickAction implements Function0 {
    public final TopViewsByUserDataInfo info;
    public final Function1 onSelected;

    public TopViewsByUserClickAction(TopViewsByUserDataInfo info, Function1 onSelected) {
        this.info = info;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        TopViewsByUserDataInfo info = this.info;
        // Only a zero-length URL stops it; a blank one such as a single space still goes through.
        if (info.getPostUrl().length() == 0) {
            return;
        }
        String key = info.getListingId() + "|" + info.getPostUrl();
        onSelected.invoke(key);
    }
}
