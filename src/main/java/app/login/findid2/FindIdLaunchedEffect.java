/*
 * A coroutine body that reads the app name and version, sends them to the find-id view model in a
 * ShowErrorAction, and then collects the model's effects in the given scope. Each collected effect
 * goes to FindIdEventCollector together with the back, event, success and fail callbacks. create
 * rebuilds the lambda with all the captured values and keeps the scope in L$0 for invokeSuspend,
 * and invoke runs that new instance straight away.
 */
package app.login.findid2;

import android.app.Activity;
import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util2.AppVersionProvider;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import findid.ShowErrorAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class FindIdLaunchedEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The scope given to create; launchIn uses it, so collection is tied to this scope's lifetime.
     */
    public Object L$0;
    public final FindIdScreenViewModel $viewModel;
    public final Context $context;
    public final Activity $activity;
    public final Function0 $onBack;
    public final Function1 $onEvent;
    public final Function0 $onSuccess;
    public final Function0 $onFail;

    public FindIdLaunchedEffect(FindIdScreenViewModel findIdScreenViewModel, Context context, Activity activity, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = findIdScreenViewModel;
        this.$context = context;
        this.$activity = activity;
        this.$onBack = function0;
        this.$onEvent = function1;
        this.$onSuccess = function02;
        this.$onFail = function03;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FindIdLaunchedEffect findIdLaunchedEffect = new FindIdLaunchedEffect(this.$viewModel, this.$context, this.$activity, this.$onBack, this.$onEvent, this.$onSuccess, this.$onFail, continuation);
        findIdLaunchedEffect.L$0 = obj;
        return findIdLaunchedEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FindIdLaunchedEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AppVersionProvider appVersionProvider = AppVersionProvider.INSTANCE;
        // The name is read from the Context, while the version is looked up through the Activity.
        String appName = appVersionProvider.getAppName(this.$context);
        String appVersion = appVersionProvider.getAppVersion(this.$activity);
        // A null version falls back to a fixed default string, so the version passed to the action
        // is never null.
        if (appVersion == null) {
            appVersion = "1.0.0";
        }
        FindIdScreenViewModel findIdScreenViewModel = this.$viewModel;
        // The action is dispatched before the collector below is launched.
        findIdScreenViewModel.setEvent(new ShowErrorAction(appName, appVersion));
        // This returns immediately; the collector keeps running as a child job of the scope until
        // that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(findIdScreenViewModel.getEffects(), new FindIdEventCollector(this.$onBack, this.$onEvent, this.$onSuccess, this.$onFail, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
