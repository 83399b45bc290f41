/*
 * Coroutine body that copies the logged-in user's email from MyWalletViewModel's login info into
 * the view model's email state. It contains no suspension point. invoke() creates a fresh instance
 * via create() and runs invokeSuspend to completion immediately, returning Unit.
 */
package app.mywallet;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MyWalletEmailLoader extends SuspendLambda implements Function2 {

    // model: 로그인된 사용자 이메일을 email 값에 설정할 viewModel.
    public final MyWalletViewModel model;

    public MyWalletEmailLoader(MyWalletViewModel viewModel, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) Function2 shape.
        super(2, continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MyWalletViewModel myWalletViewModel;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        myWalletViewModel = this.model;
        // This reads the login info through the view model's generated accessor and writes its
        // email into the email state.
        myWalletViewModel.getEmail().setValue(MyWalletViewModel._access$getLoginUserInfo(myWalletViewModel).getEmail());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the same view model but holds its own continuation.
        return new MyWalletEmailLoader(this.model, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be a CoroutineScope, or the cast fails.
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((MyWalletEmailLoader) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
