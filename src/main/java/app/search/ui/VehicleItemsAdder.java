/*
 * Function1 callback that, when given a String, adds the held vehicle list to the view model
 * through its addVehicleItems accessor; both variants make the same call.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleItemsAdder implements Function1 {

    public final int variant;
    public final NewSearchKeywordViewModel viewModel;
    public final List vehicleItems;

    /**
     * Only the list reference is stored, so items put into it before invocation are included.
     */
    public VehicleItemsAdder(NewSearchKeywordViewModel viewModel, List items, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.vehicleItems = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        // A non-String argument throws ClassCastException; null passes the cast.
        String text = (String) p1;
        switch (variant) {
            case 0 -> {
                NewSearchKeywordViewModel._access$addVehicleItems(viewModel, vehicleItems);
                return Unit.INSTANCE;
            }
            default -> {
                NewSearchKeywordViewModel._access$addVehicleItems(viewModel, vehicleItems);
                return Unit.INSTANCE;
            }
        }
    }
}
