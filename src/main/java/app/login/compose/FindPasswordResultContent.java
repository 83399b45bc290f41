/*
 * Renders the result destination via FindPasswordResultComposablesKt.FindPasswordResultScreen,
 * handing it the view model plus three callbacks tied to the activity: one Function1 from
 * ActivityCallback with 9 and two Function0 from NavigateCallback with 10 and 11. All three are
 * remembered in one replace group, so the same objects are reused until the activity instance
 * changes; the Object overload of invoke only adapts the generic Function4 call to the typed one.
 */
package app.login.compose;

import util.HashCombiner;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.findpassword.FindPasswordResultComposablesKt;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.ReplaceGroups;
import androidx.navigation.NavBackStackEntry;

public final class FindPasswordResultContent implements Function4 {
    public final NewLoginActivity activity;
    public final FindPasswordScreenViewModel viewModel;

    public FindPasswordResultContent(FindPasswordScreenViewModel findPasswordScreenViewModel, NewLoginActivity newLoginActivity) {
        this.viewModel = findPasswordScreenViewModel;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object num) {
        // A null or non-Number fourth argument fails here before any composition happens;
        // otherwise the call always yields Unit.INSTANCE.
        invoke((AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // Opens a trace section only when this returns true; the matching end call below is
        // guarded by isTraceInProgress instead.
        if (HashCombiner.checkArgsAndTrace(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(871271691, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewLoginActivity.kt:309)");
        }
        composer.startReplaceGroup(5004770);
        boolean invalid$iv = composer.changedInstance(this.activity);
        NewLoginActivity newLoginActivity = this.activity;
        Object it$iv$iv = composer.rememberedValue();
        // The slot holds Composer.Companion.getEmpty() on first composition, which forces
        // creation; after that a new ActivityCallback appears only if changedInstance reports a
        // different activity.
        if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new ActivityCallback(newLoginActivity, 9);
            composer.updateRememberedValue(it$iv$iv);
        }
        Function1 function1 = (Function1) it$iv$iv;
        NewLoginActivity newLoginActivity2 = this.activity;
        // Later slots obtain their change flag through ReplaceGroups.changedInNextGroup;
        // remembered values are matched by position, so moving a block would pair a stored
        // callback with the wrong slot and the casts below could fail.
        boolean invalid$iv2 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity2);
        Object it$iv$iv2 = composer.rememberedValue();
        if (invalid$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
            it$iv$iv2 = new NavigateCallback(newLoginActivity2, 10);
            composer.updateRememberedValue(it$iv$iv2);
        }
        Function0 function0 = (Function0) it$iv$iv2;
        NewLoginActivity newLoginActivity3 = this.activity;
        boolean invalid$iv3 = ReplaceGroups.changedInNextGroup(composer, 5004770, newLoginActivity3);
        Object it$iv$iv3 = composer.rememberedValue();
        if (invalid$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
            it$iv$iv3 = new NavigateCallback(newLoginActivity3, 11);
            composer.updateRememberedValue(it$iv$iv3);
        }
        Function0 function02 = (Function0) it$iv$iv3;
        composer.endReplaceGroup();
        // Here the Function1 comes first, then the two Function0 callbacks, matching the order
        // they were remembered.
        FindPasswordResultComposablesKt.FindPasswordResultScreen(this.viewModel, function1, function0, function02, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
