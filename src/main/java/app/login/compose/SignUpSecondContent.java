/*
 * Renders the second sign-up step through SignUpSecondScreenKt.SignUpSecondScreen with the sign-up
 * view model and four callbacks bound to the activity: three Function1 from ActivityCallback with
 * 15, 16 and 17 and one Function0 from NavigateCallback with 14. The callbacks are remembered
 * inside one replace group and reused until the activity instance changes; the Object overload of
 * invoke casts the generic Function4 arguments and delegates here.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import signup.SignUpSecondScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

/**
 * Both fields are final and set only by the constructor, so every callback created below is built
 * from the same activity.
 */
public final class SignUpSecondContent implements Function4 {
    public final NewLoginActivity activity;
    public final SignUpScreenViewModel viewModel;

    public SignUpSecondContent(SignUpScreenViewModel signUpScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = signUpScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Wrong argument types throw ClassCastException and a null fourth argument throws on
        // unboxing; otherwise Unit.INSTANCE is always returned.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // Trace start depends on this check; trace end depends on isTraceInProgress.
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1160570474, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:224)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // First composition finds the empty marker and creates the callback; afterwards only a
        // different activity instance, detected by changedInstance, causes a rebuild, so the
        // screen's callbacks stay stable.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 15);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // The second to fourth slots use ReplaceGroups.changedInNextGroup for their change flag;
        // because slots are matched by call order, the blocks must keep this sequence, with the
        // Function0 slot last.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new ActivityCallback(newLoginActivity2, 16);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function1 function12 = (Function1) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new ActivityCallback(newLoginActivity3, 17);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function1 function13 = (Function1) it$iv$iv3;
        NewLoginActivity newLoginActivity4 = this.activity;
        boolean invalid$iv4 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity4);
        Object it$iv$iv4 = composer.rememberedValue();
        if (invalid$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
            it$iv$iv4 = new NavigateCallback(newLoginActivity4, 14);
            composer.updateRememberedValue(it$iv$iv4);
        }
        Function0 function0 = (Function0) it$iv$iv4;
        composer.endReplaceGroup();
        // Callbacks are passed in remembered order: three Function1, then the Function0.
        SignUpSecondScreenKt.SignUpSecondScreen(this.viewModel, function1, function12, function13, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
