/*
 * Flow collector that receives a list of car search items and logs it. It appends the list to the
 * shared list given at construction, then adds that accumulated list to the view model's car items
 * and updates the no-data visibility.
 */
package app.searchcar;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class CarListCollector implements FlowCollector {

    public final NewSearchCarViewModel viewModel;
    public final List list;


    public CarListCollector(NewSearchCarViewModel viewModel, List list) {
        this.list = list;
        this.viewModel = viewModel;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((List) value, continuation);
    }


    public final Object emit(List<NewSearchCarDataItems> ads, Continuation<? super Unit> completion) {
        Log.d("AP_LOG", "getCarAd : " + ads);
        // This list belongs to the caller and keeps growing across emissions.
        this.list.addAll((Collection)ads);

        this.viewModel.getCarItems().addAll((Collection)this.list);
        // Runs after the add, so it can see the new items.
        this.viewModel.setNoDataIsVisible();
        return Unit.INSTANCE;
    }
}
