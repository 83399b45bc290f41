/*
 * Sets up the find-password screen once it is launched with a CoroutineScope. It reads the app
 * name and version and sends them to the view model as a SetRequestParam event. It then sends a
 * close-alert event. Finally it starts collecting the view model's effect flow in that same scope,
 * where FindPasswordEffectHandler receives each effect along with params and the three callbacks.
 * The collection runs until the scope is cancelled, so the captured callbacks stay referenced for
 * that long.
 */
package app.ui.findpassword;

import findpassword.ClickCloseAlertEvent;
import findpassword.SetRequestParam;

import kotlin.Unit;
import kotlin.ResultKt;

import util.AppVersionProvider;

import android.app.Activity;
import android.content.Context;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import w2.f0_2;

public final class AppVersionEffectCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final Activity activity;
    /**
     * Filled in by create with the CoroutineScope receiver, and cast back in invokeSuspend to
     * launch the effect collection; it is null on an instance built only through the constructor.
     */
    public Object scope;
    public final FindPasswordScreenViewModel viewModel;
    public final f0_2 params;
    public final Function1 onResult;
    public final Function0 onBack;
    public final Function0 onSubmit;

    public AppVersionEffectCollector(FindPasswordScreenViewModel findPasswordScreenViewModel, Context context, Activity activity, f0_2 navController, Function1 function1, Function0 onBack, Function0 onSubmit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = findPasswordScreenViewModel;
        this.context = context;
        this.activity = activity;
        this.params = navController;
        this.onResult = function1;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function0 onBack = this.onBack;
        Function0 onSubmit = this.onSubmit;
        AppVersionEffectCollector appVersionEffectCollector = new AppVersionEffectCollector(this.viewModel, this.context, this.activity, this.params, this.onResult, onBack, onSubmit, continuation);
        appVersionEffectCollector.scope = obj;
        return appVersionEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body right away on a newly created instance; the body has no suspension point,
        // so it finishes in this one call.
        return ((AppVersionEffectCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any event is sent.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String appName = AppVersionProvider.INSTANCE.getAppName(this.context);
        // The version comes from the activity while the name comes from the context; a null
        // version is replaced on the next line.
        String appVersion = AppVersionProvider.INSTANCE.getAppVersion(this.activity);
        // Falls back to a default version when none can be read
        this.viewModel.setEvent(new SetRequestParam(appName, appVersion == null ? "1.0.0" : appVersion));
        // Sent after the request parameters, so the view model receives the two events in that
        // order.
        this.viewModel.setEvent(ClickCloseAlertEvent.INSTANCE);
        // launchIn returns immediately and its Job is not kept, so only cancelling coroutineScope
        // stops the effect collection.
        FlowKt.launchIn(FlowKt.onEach(this.viewModel.getEffects(), new FindPasswordEffectHandler(this.params, this.onResult, this.onBack, this.onSubmit, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
