/*
 * Renders the find-ID country screen for one navigation destination. On each composition it
 * fetches two navigation callbacks (kinds 22 and 23) and one loading-overlay callback (kind 20)
 * from the composer's remembered slots, creating them only when needed. It then passes them with
 * the find-ID view model to FindIdCountryScreen. Because the callbacks are remembered,
 * recompositions with the same activity hand the screen the same objects.
 */
package app.login.compose;

import app.login.findid2.FindIdScreenKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import util.HashCombiner;

import androidx.compose.runtime.ComposerKt;

import groups.ReplaceGroups;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class FindIdCountryContent implements Function4 {
    public final FindIdScreenViewModel findIdModel;
    public final NewLoginActivity activity;

    public FindIdCountryContent(FindIdScreenViewModel findIdScreenViewModel, NewLoginActivity newLoginActivity) {
        this.findIdModel = findIdScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // Tracing starts only when shouldTrace allows it, and is closed at the end only if a trace
        // is in progress.
        if (HashCombiner.shouldTrace(animatedContentScope, "$this$composable", backStackEntry, "it")) {
            ComposerKt.traceEventStart(-1086580068, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:271)");
        }
        // The three remembered slots inside this group are matched by position, so their read
        // order must stay fixed between compositions.
        composer.startReplaceGroup(5004770);
        final NewLoginActivity newLoginActivity = this.activity;
        boolean changed = composer.changedInstance(newLoginActivity);
        Object it = composer.rememberedValue();
        // A fresh callback is stored when the activity instance is new or the slot is still Empty
        // on first composition; otherwise the remembered one is returned.
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new NavigateCallback(newLoginActivity, 22);
            composer.updateRememberedValue(it);
        }
        Function0 function0 = (Function0) it;
        boolean changed2 = ReplaceGroups.changedInstanceInGroup(composer, 5004770, newLoginActivity);
        Object it2 = composer.rememberedValue();
        if (changed2 || it2 == Composer.Companion.getEmpty()) {
            it2 = new NavigateCallback(newLoginActivity, 23);
            composer.updateRememberedValue(it2);
        }
        Function0 function02 = (Function0) it2;
        boolean changed3 = ReplaceGroups.changedInstanceInGroup(composer, 5004770, newLoginActivity);
        Object it3 = composer.rememberedValue();
        if (changed3 || it3 == Composer.Companion.getEmpty()) {
            // Unlike the two navigation callbacks, this one is cast to Function1 because it takes
            // an argument.
            it3 = new LoadingOverlayCallback(newLoginActivity, 20);
            composer.updateRememberedValue(it3);
        }
        Function1 function1 = (Function1) it3;
        composer.endReplaceGroup();
        // Passing 0 as the last argument gives the screen no change information, so it checks its
        // arguments itself.
        FindIdScreenKt.FindIdCountryScreen(this.findIdModel, function0, function02, function1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Bridges the untyped Function4 call to the typed overload; mismatched argument types
        // throw ClassCastException.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
