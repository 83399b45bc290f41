/*
 * Builds and remembers the navigation controller for Compose. rememberNavController restores or
 * creates the controller through rememberSaveable, keyed on a copy of the navigators array and
 * using a saver built from BackStackSaver and the current Context, then registers each given
 * navigator on it. createNavController makes a new controller for a Context and installs the
 * graph, compose and dialog navigators.
 */
package app.nav.compose;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ime.ImeKt;
import app.compose.saveable.RememberSaveableKt;
import app.compose.saveable.SaverKt;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerKt;
import app.navigation.NavController;
import w2.Navigator;
import app.ui.booking.DeferredAction;
import app.ui.savedstate.BackStackSaver;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NavHostKt {
    @Composable
    @NotNull
    public static final NavController rememberNavController(@NotNull Navigator[] navigatorArr, @Nullable Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-342848815, i, -1, "androidx.navigation.compose.rememberNavController (NavHostController.android.kt:33)");
        }
        // The Context comes from the composition local, so the controller follows the hosting
        // Android context.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The copy serves as the rememberSaveable inputs, so changed navigator inputs make it
        // produce a fresh value.
        Object[] copyOf = Arrays.copyOf(navigatorArr, navigatorArr.length);
        Saver Saver = SaverKt.Saver(new BackStackSaver(20), new ImeKt(context, 1));
        boolean changedInstance = composer.changedInstance(context);
        Object rememberedValue = composer.rememberedValue();
        // The factory is remembered and rebuilt only when the Context instance changes or nothing
        // has been stored yet.
        if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE.getEmpty()) {
            DeferredAction deferredAction = new DeferredAction(context, 24);
            composer.updateRememberedValue(deferredAction);
            rememberedValue = deferredAction;
        }
        NavController navController = (NavController) RememberSaveableKt.rememberSaveable(copyOf, Saver, null, (Function0) rememberedValue, composer, 0, 4);
        // This loop runs on every composition, not only when the controller is created, so
        // addNavigator is called again for each navigator on each pass; an empty array adds none.
        for (Navigator navigator : navigatorArr) {
            navController.getNavigatorProvider().addNavigator(navigator);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navController;
    }

    public static final NavController createNavController(Context context) {
        NavController navController = new NavController(context);
        // The graph navigator receives the same provider that the controller itself uses.
        navController.getNavigatorProvider().addNavigator(new NavGraphNavigator(navController.getNavigatorProvider()));
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        navController.getNavigatorProvider().addNavigator(new DialogState());
        return navController;
    }
}
