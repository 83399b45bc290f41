/*
 * Puts the BaseFragment2 content inside the app theme. It remembers a BookingFinishedScreen lambda
 * built from the fragment and hands it to the theme as content, unless the composer skips this
 * group.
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

public final class ContextFragmentThemedContent implements Function2 {

    public final BaseFragment2 fragment;

    public ContextFragmentThemedContent(BaseFragment2 fragment) {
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
        // Skip path taken only when the low bits are 2 and the composer allows skipping; the theme
        // is then left as last composed.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1155529998, intValue, -1, "com.cyrabex.buyer.base.BaseContextComposeFragment.onCreateView.<anonymous>.<anonymous> (BaseContextComposeFragment.kt:36)");
        }
        // The remembered lambda keeps one object under its key and takes the fresh
        // BookingFinishedScreen as its block, so the theme receives a stable content argument.
        AppTheme.CyrabexBuyerAppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1329086848, true, new BookingFinishedScreen(fragment), rn, 54), rn, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
