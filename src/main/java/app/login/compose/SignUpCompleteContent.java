/*
 * Renders the sign-up completion destination through SignUpCompleteScreenKt.SignUpCompleteScreen
 * with the sign-up view model and two callbacks bound to the activity: a Function1 from
 * ActivityCallback with 18 and a Function0 from NavigateCallback with 15. Both are remembered
 * inside one replace group and reused until the activity instance changes; the Object overload of
 * invoke casts the Function4 arguments and forwards to the typed one.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import signup.SignUpCompleteScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

public final class SignUpCompleteContent implements Function4 {
    public final NewLoginActivity activity;
    public final SignUpScreenViewModel viewModel;

    public SignUpCompleteContent(SignUpScreenViewModel signUpScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = signUpScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // A mismatched argument type fails with ClassCastException; otherwise Unit.INSTANCE is
        // returned.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(1715072791, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:234)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // On first composition the slot is empty, so the callback is created; afterwards it is
        // rebuilt only when changedInstance sees a different activity, keeping the object passed
        // to the screen stable.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 18);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // The second slot takes its change flag from ReplaceGroups.changedInNextGroup; the two
        // remembers are matched by order, so swapping them would feed each cast the other slot's
        // value.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new NavigateCallback(newLoginActivity2, 15);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function0 function0 = (Function0) it$iv$iv2;
        composer.endReplaceGroup();
        // Function1 first, then Function0, as remembered.
        SignUpCompleteScreenKt.SignUpCompleteScreen(this.viewModel, function1, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
