package app.search;

import Za.L_2;
import Za.o_2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.searchfilter.car.NewFilterCar;

import category.CarCategoryHolder;

import ib.i_2;

import jb.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes a car filter result and refreshes the total count for the car
 * category.
 */
public final class CarResponseUpdater extends k_2 implements Function2<CoroutineScope, Continuation<? super L_2>, Object> {
    public final NewFilterCar $car;
    public final NewSearchViewModel $viewModel;

    public CarResponseUpdater(NewSearchViewModel newSearchViewModel, NewFilterCar newFilterCar, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$car = newFilterCar;
    }

    @Override
    public final Continuation<L_2> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the given continuation, with the same view model
        // and car data.
        return new CarResponseUpdater(this.$viewModel, this.$car, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super L_2> continuation) {
        return ((CarResponseUpdater) create(coroutineScope, continuation)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i_2.getCOROUTINE_SUSPENDED();
        // Rethrows a failed result before any view model state changes.
        o_2.throwOnFailure(result);
        // Stored before the count update so the count reflects the new car data.
        this.$viewModel.getCarResponseInfo().setValue(this.$car);
        NewSearchViewModel._access$setTotalCount(this.$viewModel, CarCategoryHolder.INSTANCE.getCategory());
        return L_2.a;
    }
}
