/*
 * Renders the first sign-up step through SignUpFirstScreenKt.SignUpFirstScreen with the sign-up
 * view model and six callbacks tied to the activity: five Function1 values built by
 * ActivityCallback with 10 through 14, then one Function0. Every callback is kept in its own
 * remembered slot inside a single replace group, so the screen sees the same objects across
 * recompositions until a different activity instance is supplied. The Object overload of invoke
 * adapts the Function4 call; the typed overload does the work.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import signup.SignUpFirstScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

public final class SignUpFirstContent implements Function4 {
    public final NewLoginActivity activity;
    public final SignUpScreenViewModel viewModel;

    public SignUpFirstContent(SignUpScreenViewModel signUpScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = signUpScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Casting and unboxing are unchecked: other argument types throw ClassCastException, a
        // null fourth argument throws NullPointerException, and the result is always
        // Unit.INSTANCE.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // When this check returns true a trace section opens; the closing call at the end depends
        // only on isTraceInProgress.
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(258753557, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:212)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // The slot is empty on first composition, which forces creation; later a new
        // ActivityCallback is built only if changedInstance reports a different activity,
        // otherwise the stored one is returned.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 10);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // Each later slot asks ReplaceGroups.changedInNextGroup, with the same key as the open
        // group, whether the activity changed. Remembered values are read back by position, so the
        // six blocks must run unconditionally and in this order or the casts can receive the wrong
        // object.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new ActivityCallback(newLoginActivity2, 11);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function1 function12 = (Function1) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new ActivityCallback(newLoginActivity3, 12);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function1 function13 = (Function1) it$iv$iv3;
        NewLoginActivity newLoginActivity4 = this.activity;
        boolean invalid$iv4 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity4);
        Object it$iv$iv4 = composer.rememberedValue();
        if (invalid$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
            it$iv$iv4 = new ActivityCallback(newLoginActivity4, 13);
            composer.updateRememberedValue(it$iv$iv4);
        }
        Function1 function14 = (Function1) it$iv$iv4;
        NewLoginActivity newLoginActivity5 = this.activity;
        boolean invalid$iv5 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity5);
        Object it$iv$iv5 = composer.rememberedValue();
        if (invalid$iv5 || it$iv$iv5 == Composer.Companion.getEmpty()) {
            it$iv$iv5 = new ActivityCallback(newLoginActivity5, 14);
            composer.updateRememberedValue(it$iv$iv5);
        }
        Function1 function15 = (Function1) it$iv$iv5;
        NewLoginActivity newLoginActivity6 = this.activity;
        boolean invalid$iv6 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity6);
        Object it$iv$iv6 = composer.rememberedValue();
        if (invalid$iv6 || it$iv$iv6 == Composer.Companion.getEmpty()) {
            // The final slot is the only Function0, built by NavigateCallback after five
            // ActivityCallback slots.
            it$iv$iv6 = new NavigateCallback(newLoginActivity6, 13);
            composer.updateRememberedValue(it$iv$iv6);
        }
        Function0 function0 = (Function0) it$iv$iv6;
        // The replace group ends after the last remember so that all six slots belong to it; the
        // screen is composed after it.
        composer.endReplaceGroup();
        // Argument order mirrors the slots: Function1 values from ActivityCallback 10 to 14, then
        // the Function0.
        SignUpFirstScreenKt.SignUpFirstScreen(this.viewModel, function1, function12, function13, function14, function15, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
