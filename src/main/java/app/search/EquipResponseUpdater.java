/*
 * Publishes an equipment search-filter response to the view model and updates its total count for
 * the equipment category, as a coroutine body that runs without suspending. invoke builds a fresh
 * instance through create carrying the same view model and response, then runs invokeSuspend.
 * invokeSuspend sets the equipment response holder first and then updates the count.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.equip.filter.SearchFilterEquipResponse;

import app.search.category.EquipCategoryHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EquipResponseUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchFilterEquipResponse $equipResponse;
    public final NewSearchViewModel $viewModel;

    public EquipResponseUpdater(NewSearchViewModel newSearchViewModel, SearchFilterEquipResponse searchFilterEquipResponse, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$equipResponse = searchFilterEquipResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new EquipResponseUpdater(this.$viewModel, this.$equipResponse, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EquipResponseUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a failed resume result this throws before any view model state is written.
        ResultKt.throwOnFailure(result);
        this.$viewModel.getEquipResponseInfo().setValue(this.$equipResponse);
        // The equipment category is read from the shared equipment category holder instance when
        // this body runs, not when the instance is built.
        NewSearchViewModel._access$setTotalCount(this.$viewModel, EquipCategoryHolder.INSTANCE.getCategory());
        return Unit.INSTANCE;
    }
}
