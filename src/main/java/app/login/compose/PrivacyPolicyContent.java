/*
 * Shows the privacy policy screen for one navigation destination, giving it a single callback
 * built from the activity with kind 16. The composer remembers the callback, so recompositions
 * with the same activity reuse one object, and a new activity instance yields a fresh one.
 */
package app.login.compose;

import signup.PrivacyPolicyKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import util.HashCombiner;

import androidx.compose.runtime.ComposerKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class PrivacyPolicyContent implements Function4 {
    public final NewLoginActivity activity;

    public PrivacyPolicyContent(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        if (HashCombiner.shouldTrace(animatedContentScope, "$this$composable", backStackEntry, "it")) {
            ComposerKt.traceEventStart(295748760, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:242)");
        }
        // startReplaceGroup and endReplaceGroup must stay paired around the remembered slot so
        // that its position is stable between compositions.
        composer.startReplaceGroup(5004770);
        final NewLoginActivity newLoginActivity = this.activity;
        boolean changed = composer.changedInstance(newLoginActivity);
        Object it = composer.rememberedValue();
        // Empty marks a slot that was never written, as on the first composition.
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new NavigateCallback(newLoginActivity, 16);
            composer.updateRememberedValue(it);
        }
        Function0 function0 = (Function0) it;
        composer.endReplaceGroup();
        // Passing 0 gives the screen no change information about its argument.
        PrivacyPolicyKt.PrivacyPolicyScreen(function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The typed overload does the work; this bridge casts each argument and returns
        // Unit.INSTANCE.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
