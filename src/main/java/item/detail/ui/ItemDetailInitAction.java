/*
 * Runs as a suspend lambda over a CoroutineScope that calls viewModel.init with the stored item
 * key and then finishes. invoke makes a fresh copy through create and runs invokeSuspend with
 * Unit, so the body runs once per invoke and returns Unit without suspending.
 */
package item.detail.ui;

import com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Initializes the view model with the given item key.
public final class ItemDetailInitAction extends SuspendLambda implements Function2 {
    final public ItemDetailViewModel viewModel;
    final public String itemKey;

    public ItemDetailInitAction(ItemDetailViewModel viewModel, String itemKey, Continuation $completion) {
        super(2, $completion);

        this.viewModel = viewModel;
        this.itemKey = itemKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope value is not kept; the copy carries only the view model and the key.
        return new ItemDetailInitAction(this.viewModel, this.itemKey, $completion);
    }

    @Override
    public Object invoke(Object value, Object $completion) {
        // A value that is not a CoroutineScope fails here with ClassCastException.
        return invoke((CoroutineScope) value, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before init runs.
        ResultKt.throwOnFailure($result);
        this.viewModel.init(itemKey);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ItemDetailInitAction) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
