/*
 * Shows the terms of use screen for one navigation destination, giving it one callback built from
 * the activity with kind 17. The composer stores that callback, so the screen gets the same object
 * on every recomposition until the activity instance changes.
 */
package app.login.compose;

import signup.TermsOfUseScreenKt;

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

public final class TermsOfUseContent implements Function4 {
    public final NewLoginActivity activity;

    public TermsOfUseContent(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // The trace begins only when shouldTrace allows it; the end call is guarded by
        // isTraceInProgress instead.
        if (HashCombiner.shouldTrace(animatedContentScope, "$this$composable", backStackEntry, "it")) {
            ComposerKt.traceEventStart(-1123575271, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:248)");
        }
        // The group must be closed by endReplaceGroup before the screen call, keeping the
        // remembered slot's position stable.
        composer.startReplaceGroup(5004770);
        final NewLoginActivity newLoginActivity = this.activity;
        boolean changed = composer.changedInstance(newLoginActivity);
        Object it = composer.rememberedValue();
        // A new callback is created on first composition, when the slot is Empty, or when the
        // activity instance differs from the one recorded.
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new NavigateCallback(newLoginActivity, 17);
            composer.updateRememberedValue(it);
        }
        Function0 function0 = (Function0) it;
        composer.endReplaceGroup();
        // The 0 argument carries no change information, so the screen decides itself whether its
        // callback changed.
        TermsOfUseScreenKt.TermsOfUseScreen(function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Casts the host's untyped arguments; a non-Number changed value throws
        // ClassCastException.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
