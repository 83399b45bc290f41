/*
 * Collects a page of search results into the view model. It updates the total count when it
 * differs, takes the rate from the first item rated above zero and sets the app bar title from the
 * total. It then either hands the items to getCarAd for the first page or appends them straight to
 * the car items. isFirstPage is an int, and only 1 means the first page.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.car.NewSearchCarData;
import com.example.domain.model.car.NewSearchCarDataItems;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;

public final class SearchDataCollector implements FlowCollector {

    public final NewSearchCarViewModel viewModel;

    public final int isFirstPage;


    public SearchDataCollector(NewSearchCarViewModel viewModel, int isFirstPage) {
        this.viewModel = viewModel;
        this.isFirstPage = isFirstPage;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((NewSearchCarData) value, continuation);
    }


    public final Object emit(NewSearchCarData data, Continuation<? super Unit> completion) {
        // The current total must be a Number; writing only on change skips a redundant update.
        if(((Number) viewModel.getTotalCount().getValue()).intValue() != data.getTotalCount()) {
            NewSearchCarViewModel._access$setTotalCount(viewModel, data.getTotalCount());
        }

        // The first item with a positive rate supplies the rate
        Iterator iterator = data.getItems().iterator();

        NewSearchCarDataItems candidate;
        // For example, rates 0.0, -1.0, 4.5 stop on the 4.5 item; when no rate is above zero the
        // candidate ends null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = (NewSearchCarDataItems)iterator.next();
        } while(!(candidate.getRate() > (double)0.0F));

        NewSearchCarDataItems ratedItem = candidate;
        // With no positive rate, the previous rate value is kept.
        if(candidate != null) {
            viewModel.getRate().setValue(Boxing.boxDouble(ratedItem.getRate()));
        }

        NewSearchCarViewModel.access$setAppBarTitle(this.viewModel, false, data.getTotalCount());

        // Any value other than 1, including 0, takes the append path.
        if(this.isFirstPage == 1){
            NewSearchCarViewModel._access$getCarAd(viewModel, data.getItems());
        } else {
            Collection items = (Collection)data.getItems();
            viewModel.getCarItems().addAll((Collection)items);
        }
        return Unit.INSTANCE;
    }
}
