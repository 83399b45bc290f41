/*
 * Coroutine body that posts the captured keyword to the view model as a StringArgLambda built with
 * the number 2. invoke makes a fresh instance through create and runs invokeSuspend once with
 * Unit; the body has no suspension point, so the state change happens in one pass. The keyword is
 * passed through as given, with no trimming or null check here.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import app.callbacks.StringArgLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class KeywordStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenbeNorViewModel viewModel;
    public final String keyword;

    public KeywordStateUpdate(RenbeNorViewModel viewModel, String keyword, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the view model and keyword into a new instance tied to the given continuation;
        // the scope argument is ignored.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        String keyword = this.keyword;
        KeywordStateUpdate keywordStateUpdate = new KeywordStateUpdate(renbeNorViewModel, keyword, continuation);
        return keywordStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((KeywordStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the keyword is only posted on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        StringArgLambda stringArgLambda = new StringArgLambda(keyword, 2);
        viewModel.setState(stringArgLambda);
        return Unit.INSTANCE;
    }
}
