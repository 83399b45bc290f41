/*
 * Error callback that takes a message string and logs it. It then adds the items collected so far
 * to the view model's car items and updates the no-data visibility. Both kind branches do the same
 * work, so kind does not change the outcome.
 */
package app.searchcar;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CarSearchErrorHandler implements Function1 {

    public final int kind;
    public final NewSearchCarViewModel viewModel;
    public final List carItems;


    public CarSearchErrorHandler(NewSearchCarViewModel viewModel, List carItems, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.carItems = carItems;
    }


    // On error, shows the items collected so far
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0 : {
                // The argument must be a String or null; any other type throws ClassCastException.
                String message = (String)value;
                Log.d("AP_LOG", "onError " + message);

                // carItems is the list handed in at construction and is shared with whoever filled
                // it.
                viewModel.getCarItems().addAll((Collection)carItems);
                viewModel.setNoDataIsVisible();
                return Unit.INSTANCE;
            }
            default:{
                String message = (String)value;
                Log.d("AP_LOG", "onError " + message);

                viewModel.getCarItems().addAll((Collection)carItems);
                viewModel.setNoDataIsVisible();
                return Unit.INSTANCE;
            }
        }
    }
}
