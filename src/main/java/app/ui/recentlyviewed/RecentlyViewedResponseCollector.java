/*
 * Applies each emitted page of recently viewed items to the model. It appends the items, advances
 * the page counter, and decides the end-reached and no-data flags. All of this runs synchronously,
 * and the collector never suspends.
 */
package app.ui.recentlyviewed;

import androidx.compose.runtime.MutableIntState;

import app.lang.UnitValue;
import app.reflect.BoxingUtils;

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;
import com.example.domain.model.save.recently.GetRecentViewedItemResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RecentlyViewedResponseCollector implements FlowCollector {
    public final RecentlyViewedModel model;

    public RecentlyViewedResponseCollector(RecentlyViewedModel model) {
        this.model = model;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A null emission passes the cast and is handled as an empty page; any other type throws
        // ClassCastException.
        return emit((GetRecentViewedItemResponse) obj, continuation);
    }

    public final Object emit(GetRecentViewedItemResponse getRecentViewedItemResponse, Continuation<? super UnitValue> continuation) {
        RecentlyViewedModel model = this.model;
        // A null or empty response is taken to mean there is nothing more to load.
        if (getRecentViewedItemResponse != null && !getRecentViewedItemResponse.getItems().isEmpty()) {
            model.getRecentlyViewedItems().addAll(getRecentViewedItemResponse.getItems());
            MutableIntState mutableIntState = model.pageNumber;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
            // With totalCount 25 and pages of 10, 10 and 5 items, the size reaches 10, 20 and then
            // 25. The third page sets endReached, and by then pageNumber has been raised three
            // times.
            if (model.getRecentlyViewedItems().size() >= getRecentViewedItemResponse.getTotalCount()) {
                model.endReached = true;
            }
            model.isNoDataFlag().setValue(BoxingUtils.boxBoolean(false));
        } else {
            model.endReached = true;
            // The no-data flag is raised only when nothing was ever loaded. An empty page after
            // earlier items leaves the flag as it was.
            if (model.getRecentlyViewedItems().isEmpty()) {
                model.isNoDataFlag().setValue(BoxingUtils.boxBoolean(true));
            }
        }
        return UnitValue.INSTANCE;
    }
}
