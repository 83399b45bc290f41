/*
 * Themed wrapper for BaseComposeActivity. It first reads the status-bar insets and turns them into
 * PaddingValues. It then passes that padding, together with the screen, to a remembered
 * HomeErrorCallback lambda used as the app theme's content. Each time this lambda recomposes, the
 * padding is recomputed.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.foundation.layout.N1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.R1_2;
import androidx.compose.foundation.layout.e2_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThemedContent implements Function2 {

    public final FindPasswordResultDescriptionUpdate screen;

    public ThemedContent(FindPasswordResultDescriptionUpdate screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        invoke((Composer) composer, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer rn, int intValue) {
        // The skip rule matches the other wrappers: low bits 2 plus a skipping composer end the
        // group, and the insets are then not read.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(627617158, intValue, -1, "com.cyrabex.buyer.base.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:56)");
        }
        // The insets are read inside this composition and converted once, so the inner content
        // receives a plain padding value rather than reading insets itself.
        PaddingValues asPaddingValues = R1_2.asPaddingValues(e2_2.getStatusBars(N1_2.a, rn, 6), rn, 0);
        // The remembered lambda is reused under its key, and its block is replaced by a
        // HomeErrorCallback holding the latest padding and the screen.
        AppTheme.CyrabexBuyerAppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(950723988, true, new HomeErrorCallback(asPaddingValues, screen), rn, 54), rn, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
