/*
 * Composable body for BaseFragment. It calls the fragment's ComposeUi with the current composer,
 * unless the flags and the composer allow the whole group to be skipped.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class FragmentComposeUi implements Function2 {

    public final BaseFragment fragment;

    public FragmentComposeUi(BaseFragment fragment) {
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
        // Flags 14 give 14 & 3 = 2, so skipping is allowed; flags 5 give 1, so the fragment's UI
        // is always composed.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        // Tracing is checked separately at the start and at the end, and each marker is written
        // only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1097648330, intValue, -1, "com.cyrabex.buyer.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseComposeFragment.kt:57)");
        }
        fragment.ComposeUi(rn, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
