/*
 * Start-up coroutine for the login screen. When run in a scope, it sends three events to the view
 * model in order: request parameters (app version and name), the push token, and a load of saved
 * credentials. It then starts collecting the view model's effects in the same scope, routing each
 * effect through an EventCollector to the callbacks. The lambda itself finishes without
 * suspending, while the collection keeps running as its own job in that scope.
 */
package app.compose.screens;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import app.login.LoadSavedCredentialsEvent;
import app.login.SavePushToken;
import app.login.SetRequestParam;

import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import app.util2.AppVersionProvider;

public final class LoginEffectsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final Context $context;
    public final Function1 $onExtraHandler;
    public final Function1 $onFlagHandler;
    public final Function1 $onScreenHandler;
    public final Function1 $onUrlHandler;
    public final Function1 $onVisibleHandler;
    public final LoginScreenViewModel $viewModel;
    /**
     * Set by create to the CoroutineScope; invokeSuspend reads it to launch the effect collection.
     */
    public Object scope;

    public LoginEffectsLauncher(LoginScreenViewModel loginScreenViewModel, Activity activity, Context context, Function1 onFlag, Function1 onScreen, Function1 onUrl, Function1 onVisible, Function1 onExtra, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = loginScreenViewModel;
        this.$activity = activity;
        this.$context = context;
        this.$onFlagHandler = onFlag;
        this.$onScreenHandler = onScreen;
        this.$onUrlHandler = onUrl;
        this.$onVisibleHandler = onVisible;
        this.$onExtraHandler = onExtra;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoginEffectsLauncher launcher = new LoginEffectsLauncher(this.$viewModel, this.$activity, this.$context, this.$onFlagHandler, this.$onScreenHandler, this.$onUrlHandler, this.$onVisibleHandler, this.$onExtraHandler, continuation);
        launcher.scope = obj;
        return (Continuation) launcher;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoginEffectsLauncher) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String appVersion = AppVersionProvider.INSTANCE.getAppVersion(this.$activity);
        // A null version falls back to "1.0.0", so SetRequestParam always receives a non-null
        // version.
        if (appVersion == null) {
            appVersion = "1.0.0";
        }
        this.$viewModel.setEvent(new SetRequestParam(appVersion, AppVersionProvider.INSTANCE.getAppName(this.$context)));
        String firebasePushToken = WiniFirebaseMessagingService.INSTANCE.getFirebasePushToken();
        // A missing token is sent as an empty string rather than skipped, so SavePushToken is
        // always sent.
        if (firebasePushToken == null) {
            firebasePushToken = "";
        }
        this.$viewModel.setEvent(new SavePushToken(firebasePushToken));
        // The saved credentials are loaded into the form before effect collection starts, after
        // request parameters and the token are set.
        this.$viewModel.setEvent(LoadSavedCredentialsEvent.INSTANCE);
        // launchIn starts collection as a new job and returns at once, so effects keep being
        // handled until the scope is cancelled. The EventCollector built here never runs its body;
        // for each effect, its invoke calls create, which makes a fresh instance with a real
        // continuation.
        FlowKt.launchIn(FlowKt.onEach(this.$viewModel.getEffects(), new EventCollector(this.$onFlagHandler, this.$onScreenHandler, this.$onUrlHandler, this.$onVisibleHandler, this.$onExtraHandler, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
