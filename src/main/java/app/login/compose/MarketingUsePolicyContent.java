/*
 * Shows the marketing use policy text from the sign-up view model's current UI state, along with
 * one remembered navigation callback from the activity. The text is read on each composition and
 * passed to MarketingUsePolicyUI. The callback is kept in the composer, so it stays the same
 * object for as long as the activity does.
 */
package app.login.compose;

import signup.MarketingUsePolicyKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import util.HashCombiner;

import androidx.compose.runtime.ComposerKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import app.signup2.SignUpScreenUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class MarketingUsePolicyContent implements Function4 {
    public final SignUpScreenViewModel signUpModel;
    public final NewLoginActivity activity;

    public MarketingUsePolicyContent(SignUpScreenViewModel signUpScreenViewModel, NewLoginActivity newLoginActivity) {
        this.signUpModel = signUpScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // Tracing starts only when shouldTrace allows it, and ends below only if a trace is in
        // progress.
        if (HashCombiner.shouldTrace(animatedContentScope, "$this$composable", backStackEntry, "it")) {
            ComposerKt.traceEventStart(1752067994, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:254)");
        }
        // The state value is cast to SignUpScreenUiState; any other type throws
        // ClassCastException.
        String marketingUsePolicy = ((SignUpScreenUiState) this.signUpModel.getUiState().getValue()).getMarketingUsePolicy();
        // A missing policy becomes an empty string, so the UI always receives non-null text.
        if (marketingUsePolicy == null) {
            marketingUsePolicy = "";
        }
        composer.startReplaceGroup(5004770);
        final NewLoginActivity newLoginActivity = this.activity;
        boolean changed = composer.changedInstance(newLoginActivity);
        Object it = composer.rememberedValue();
        // The callback is rebuilt only for a new activity instance or an Empty slot on first
        // composition; kind 18 is passed through to NavigateCallback.
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new NavigateCallback(newLoginActivity, 18);
            composer.updateRememberedValue(it);
        }
        Function0 function0 = (Function0) it;
        composer.endReplaceGroup();
        // The trailing 0 gives MarketingUsePolicyUI no change information, so it compares the text
        // and callback itself.
        MarketingUsePolicyKt.MarketingUsePolicyUI(marketingUsePolicy, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Unboxes the host's arguments for the typed overload; changed must be a Number.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
