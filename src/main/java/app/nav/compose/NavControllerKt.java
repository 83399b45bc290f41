/*
 * A public entry point for remembering a navigation controller in Compose; it passes the
 * navigators, composer and change flags unchanged to NavHostKt.rememberNavController and returns
 * its result.
 */
package app.nav.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import app.navigation.NavController;
import w2.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NavControllerKt {
    @Composable
    @NotNull
    public static final NavController rememberNavController(@NotNull Navigator[] navigators, @Nullable Composer composer, int i) {
        return NavHostKt.rememberNavController(navigators, composer, i);
    }
}
