/*
 * Themed wrapper for the TruckListItemClick fragment. Unless the composer skips, it remembers a
 * BackPressedCallback lambda built from the fragment and passes it as the theme's content.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FragmentThemedContent implements Function2 {

    public final TruckListItemClick fragment;

    public FragmentThemedContent(TruckListItemClick fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        invoke((Composer) composer, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer rn, int intValue) {
        // Skipping needs both the low-bit pattern 2 and a skipping composer; otherwise the theme
        // call below always runs.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(376906880, intValue, -1, "com.cyrabex.buyer.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous> (BaseComposeFragment.kt:49)");
        }
        // The BackPressedCallback is rebuilt on each pass, but rememberComposableLambda keeps one
        // lambda object and updates its block, so the theme sees stable content.
        AppTheme.CyrabexBuyerAppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(657199246, true, new BackPressedCallback(fragment), rn, 54), rn, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
