/*
 * Renders one navigation destination: given an animation scope, a back stack entry, a Composer and
 * an int, it remembers a single no-argument callback bound to the activity and then draws
 * ChangePasswordScreensKt.ChangePasswordUI with the view model and that callback. The Object
 * overload of invoke only casts and forwards to the typed overload, which does the composition
 * work.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.compose.screens.ChangePasswordScreensKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;

public final class ChangePasswordContent implements Function4 {
    public final NewLoginActivity activity;
    public final LoginScreenViewModel viewModel;

    public ChangePasswordContent(LoginScreenViewModel loginScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = loginScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Casts each argument and unboxes the Number, so a wrong type throws ClassCastException
        // and a null fourth argument throws NullPointerException; the caller always receives
        // Unit.INSTANCE.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // A trace section is opened only when this check returns true; the end of the method
        // closes one only if ComposerKt.isTraceInProgress() reports it.
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-548052340, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:318)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // The callback is rebuilt on first composition, when the slot still holds the empty
        // marker, or when changedInstance saw a different activity; otherwise the stored object is
        // reused, so the screen gets the same callback across recompositions.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new NavigateCallback(newLoginActivity, 12);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function0 function0 = (Function0) it$iv$iv;
        composer.endReplaceGroup();
        ChangePasswordScreensKt.ChangePasswordUI(this.viewModel, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
