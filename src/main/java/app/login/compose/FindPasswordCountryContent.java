/*
 * Renders the destination for FindPasswordCountryScreenKt.FindPasswordCountryScreen: it remembers
 * three callbacks bound to the activity, two built by NavigateCallback with 8 and 9 and one built
 * by ActivityCallback with 8, and passes them with the view model to the screen. The typed invoke
 * does this work inside one replace group; the Object overload only adapts the Function4 call.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.findpassword.FindPasswordCountryScreenKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

public final class FindPasswordCountryContent implements Function4 {
    public final NewLoginActivity activity;
    public final FindPasswordScreenViewModel viewModel;

    public FindPasswordCountryContent(FindPasswordScreenViewModel findPasswordScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = findPasswordScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // Bridges the untyped Function4 call: arguments are cast and the Number unboxed, so
        // mismatched types fail with ClassCastException, and the method always returns
        // Unit.INSTANCE.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-2004371574, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:300)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // A fresh callback is created only on first composition or when the activity instance
        // changed; reusing the stored one keeps the lambda handed to the screen stable between
        // recompositions.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new NavigateCallback(newLoginActivity, 8);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function0 function0 = (Function0) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // The second and third slots get their invalidation flag from
        // ReplaceGroups.changedInNextGroup with the same group key; because remembered values are
        // read back in call order, these three blocks must keep their order and none may be
        // skipped conditionally.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new NavigateCallback(newLoginActivity2, 9);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function0 function02 = (Function0) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new ActivityCallback(newLoginActivity3, 8);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function1 function1 = (Function1) it$iv$iv3;
        composer.endReplaceGroup();
        // The order of callbacks here matches the order of the screen's parameters: two Function0
        // values, then the Function1.
        FindPasswordCountryScreenKt.FindPasswordCountryScreen(this.viewModel, function0, function02, function1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
