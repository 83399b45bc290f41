/*
 * Renders the find-ID screen for one navigation destination. Each composition builds or reuses
 * four callbacks tied to the activity, then hands them with the find-ID view model to
 * FindIdScreen. The callbacks live in the composer's remembered slots, so while the activity
 * instance stays the same the screen receives identical callback objects across recompositions.
 * The Object-typed invoke is the entry the navigation host calls, and it unboxes its arguments
 * into the typed composable.
 */
package app.login.compose;

import app.login.findid2.FindIdScreenKt2;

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

public final class FindIdContent implements Function4 {
    public final FindIdScreenViewModel findIdModel;
    public final NewLoginActivity activity;

    public FindIdContent(FindIdScreenViewModel findIdScreenViewModel, NewLoginActivity newLoginActivity) {
        this.findIdModel = findIdScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // Trace markers are opened only when shouldTrace allows it; the matching end below is
        // gated separately on isTraceInProgress.
        if (HashCombiner.shouldTrace(animatedContentScope, "$this$composable", backStackEntry, "it")) {
            ComposerKt.traceEventStart(332743963, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:261)");
        }
        // Remember slots between here and endReplaceGroup are read by position, so the four
        // callbacks must be read in this same order on every composition.
        composer.startReplaceGroup(5004770);
        final NewLoginActivity newLoginActivity = this.activity;
        boolean changed = composer.changedInstance(newLoginActivity);
        Object it = composer.rememberedValue();
        // A new callback is made only when the activity instance changed or the slot is still
        // Empty, as on the first composition; otherwise the stored one is reused.
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new LoadingOverlayCallback(newLoginActivity, 19);
            composer.updateRememberedValue(it);
        }
        Function1 function1 = (Function1) it;
        boolean changed2 = ReplaceGroups.changedInstanceInGroup(composer, 5004770, newLoginActivity);
        Object it2 = composer.rememberedValue();
        if (changed2 || it2 == Composer.Companion.getEmpty()) {
            // The same remember pattern repeats for three NavigateCallback objects built with
            // kinds 19, 20 and 21, which differ only in that value.
            it2 = new NavigateCallback(newLoginActivity, 19);
            composer.updateRememberedValue(it2);
        }
        Function0 function0 = (Function0) it2;
        boolean changed3 = ReplaceGroups.changedInstanceInGroup(composer, 5004770, newLoginActivity);
        Object it3 = composer.rememberedValue();
        if (changed3 || it3 == Composer.Companion.getEmpty()) {
            it3 = new NavigateCallback(newLoginActivity, 20);
            composer.updateRememberedValue(it3);
        }
        Function0 function02 = (Function0) it3;
        boolean changed4 = ReplaceGroups.changedInstanceInGroup(composer, 5004770, newLoginActivity);
        Object it4 = composer.rememberedValue();
        if (changed4 || it4 == Composer.Companion.getEmpty()) {
            it4 = new NavigateCallback(newLoginActivity, 21);
            composer.updateRememberedValue(it4);
        }
        Function0 function03 = (Function0) it4;
        composer.endReplaceGroup();
        // The final 0 gives FindIdScreen no change information about its arguments, so it compares
        // them itself.
        FindIdScreenKt2.FindIdScreen(this.findIdModel, function1, function0, function02, function03, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The casts throw ClassCastException if the host passes other types; changed must be a
        // boxed Number.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
