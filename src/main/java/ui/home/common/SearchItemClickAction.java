/*
 * A click callback for a search result item. It calls the captured two-argument callback with an
 * action name and the item: id 1 sends wish, and ids 0, 2 and any other id send itemDetail.
 */
package ui.home.common;

import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchItemClickAction implements Function0 {
    public final Function2 $callback;
    public final NewSearchCarDataItems $item;
    public final int $r8$classId;

    public SearchItemClickAction(Function2 callback, NewSearchCarDataItems item, int classId) {
        this.$r8$classId = classId;
        this.$callback = callback;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is dropped, so invoke returns Unit for every id.
        switch (this.$r8$classId) {
            case 0:
                this.$callback.invoke("itemDetail", this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke("wish", this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$callback.invoke("itemDetail", this.$item);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke("itemDetail", this.$item);
                return Unit.INSTANCE;
        }
    }
}
