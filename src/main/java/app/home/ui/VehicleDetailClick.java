/*
 * Click handler for one vehicle. When invoked it reads the item's detail URL and passes it to
 * onOpen, once per click.
 */
package app.home.ui;

import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VehicleDetailClick implements Function0 {
    public final Function1 onOpen;
    public final SearchVehicleItem item;

    public VehicleDetailClick(Function1 function1, SearchVehicleItem searchVehicleItem) {
        this.onOpen = function1;
        this.item = searchVehicleItem;
    }

    @Override
    public Object invoke() {
        openDetail();
        return Unit.INSTANCE;
    }

    public final void openDetail() {
        // The URL is read at click time from the captured item, not when the handler is created.
        String detailUrl = this.item.getDetailUrl();
        this.onOpen.invoke(detailUrl);
    }
}
