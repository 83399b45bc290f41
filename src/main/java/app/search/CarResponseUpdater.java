/*
 * Publishes a car filter result to the view model and updates its total count for the car
 * category, inside a coroutine body that never suspends. invoke creates a fresh instance through
 * create holding the same view model and car result, then runs invokeSuspend, which sets the car
 * response holder and then the count.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.searchfilter.car.NewFilterCar;

import app.search.category.CarCategoryHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CarResponseUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NewFilterCar $car;
    public final NewSearchViewModel $viewModel;

    public CarResponseUpdater(NewSearchViewModel newSearchViewModel, NewFilterCar newFilterCar, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$car = newFilterCar;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new CarResponseUpdater(this.$viewModel, this.$car, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CarResponseUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result so neither the holder nor the count is touched.
        ResultKt.throwOnFailure(result);
        this.$viewModel.getCarResponseInfo().setValue(this.$car);
        // The car category comes from the shared car category holder instance, read each time this
        // body runs.
        NewSearchViewModel._access$setTotalCount(this.$viewModel, CarCategoryHolder.INSTANCE.getCategory());
        return Unit.INSTANCE;
    }
}
