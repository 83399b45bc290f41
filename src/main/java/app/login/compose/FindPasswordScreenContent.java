/*
 * Renders the find-password destination through FindPasswordScreenKt.FindPasswordScreen with the
 * view model and four remembered callbacks bound to the activity: one Function1 from
 * ActivityCallback with 7 and three Function0 from NavigateCallback with 5, 6 and 7. The typed
 * invoke builds or reuses those callbacks inside one replace group and then draws the screen; the
 * Object overload casts the Function4 arguments and forwards to it.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.findpassword.FindPasswordScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

/**
 * Holds the view model and activity given to the constructor; both are final, so one instance
 * always renders with the same pair.
 */
public final class FindPasswordScreenContent implements Function4 {
    public final NewLoginActivity activity;
    public final FindPasswordScreenViewModel viewModel;

    public FindPasswordScreenContent(FindPasswordScreenViewModel findPasswordScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = findPasswordScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Returns Unit.INSTANCE after forwarding; arguments of the wrong type throw
        // ClassCastException here.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-585047543, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:290)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // Creation happens only when the slot is still empty or the activity instance changed, so
        // the callbacks the screen receives stay identical across recompositions with the same
        // activity.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 7);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // changedInNextGroup supplies the change flag for each later slot, using the same group
        // key as the open group; remembered values come back in call order, so the four blocks
        // must run in this order on every composition.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new NavigateCallback(newLoginActivity2, 5);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function0 function0 = (Function0) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new NavigateCallback(newLoginActivity3, 6);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function0 function02 = (Function0) it$iv$iv3;
        NewLoginActivity newLoginActivity4 = this.activity;
        boolean invalid$iv4 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity4);
        Object it$iv$iv4 = composer.rememberedValue();
        if (invalid$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
            // Both ActivityCallback and NavigateCallback are given 7 in this method, yet they are
            // distinct classes, so the first and last slots hold different callback objects.
            it$iv$iv4 = new NavigateCallback(newLoginActivity4, 7);
            composer.updateRememberedValue(it$iv$iv4);
        }
        Function0 function03 = (Function0) it$iv$iv4;
        composer.endReplaceGroup();
        FindPasswordScreenKt.FindPasswordScreen(this.viewModel, function1, function0, function02, function03, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
