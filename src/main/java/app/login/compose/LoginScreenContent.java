/*
 * Renders the login destination through LoginScreenKt.LoginScreen, passing the view model and six
 * callbacks bound to the activity. Each callback is remembered in its own slot within one replace
 * group, so it is built once and reused until a different activity instance arrives; the five
 * Function1 slots come from ActivityCallback with 1 to 5. The Object overload of invoke adapts the
 * generic Function4 call by casting its arguments and forwards to the typed overload.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.compose.screens.LoginScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

/**
 * The constructor stores the view model and activity and nothing reassigns them, so every callback
 * created below is constructed from this same activity.
 */
public final class LoginScreenContent implements Function4 {
    public final NewLoginActivity activity;
    public final LoginScreenViewModel viewModel;

    public LoginScreenContent(LoginScreenViewModel loginScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = loginScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Casting happens without checks, so a caller passing other types gets ClassCastException,
        // and a null fourth argument fails on unboxing.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // Tracing is opened only when this check returns true, and closed at the end only while a
        // trace is in progress.
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(1872430110, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:200)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // The first slot reads Composer.Companion.getEmpty() on initial composition, which forces
        // creation; later it is replaced only if changedInstance detects another activity object.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 1);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // From the second slot on, ReplaceGroups.changedInNextGroup with the group key supplies
        // the change flag. Slots are matched by call order, so adding, removing or reordering one
        // of these blocks shifts every later slot and can make the casts to Function1 and
        // Function0 fail.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new ActivityCallback(newLoginActivity2, 2);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function1 function12 = (Function1) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new ActivityCallback(newLoginActivity3, 3);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function1 function13 = (Function1) it$iv$iv3;
        NewLoginActivity newLoginActivity4 = this.activity;
        boolean invalid$iv4 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity4);
        Object it$iv$iv4 = composer.rememberedValue();
        if (invalid$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
            it$iv$iv4 = new ActivityCallback(newLoginActivity4, 4);
            composer.updateRememberedValue(it$iv$iv4);
        }
        Function1 function14 = (Function1) it$iv$iv4;
        NewLoginActivity newLoginActivity5 = this.activity;
        boolean invalid$iv5 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity5);
        Object it$iv$iv5 = composer.rememberedValue();
        if (invalid$iv5 || it$iv$iv5 == Composer.Companion.getEmpty()) {
            it$iv$iv5 = new ActivityCallback(newLoginActivity5, 5);
            composer.updateRememberedValue(it$iv$iv5);
        }
        Function1 function15 = (Function1) it$iv$iv5;
        NewLoginActivity newLoginActivity6 = this.activity;
        boolean invalid$iv6 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity6);
        Object it$iv$iv6 = composer.rememberedValue();
        if (invalid$iv6 || it$iv$iv6 == Composer.Companion.getEmpty()) {
            // The last slot is the only Function0 and is built by NavigateCallback, unlike the
            // five ActivityCallback slots before it.
            it$iv$iv6 = new NavigateCallback(newLoginActivity6, 1);
            composer.updateRememberedValue(it$iv$iv6);
        }
        Function0 function0 = (Function0) it$iv$iv6;
        // The group is closed only after all six remembers; the screen itself is composed outside
        // it.
        composer.endReplaceGroup();
        // Arguments follow the remembered order: five Function1 callbacks, then the Function0.
        LoginScreenKt.LoginScreen(this.viewModel, function1, function12, function13, function14, function15, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
