/*
 * Compose lambda that draws the fragment's membership chip view, and skips the work when Compose
 * reports that nothing changed.
 */
package app.myinfo.delegates;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MyInfoDetailComposable implements Function2 {
    public final MyInfoDetailFragment $tmp0;

    public MyInfoDetailComposable(MyInfoDetailFragment myInfoDetailFragment) {
        this.$tmp0 = myInfoDetailFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry that unboxes the changed flags, runs the typed overload and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed 2 while skipping jumps to skipToGroupEnd, and changed 0 or 1 always
        // draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are emitted only while a trace is in progress, and they bracket
            // the chip call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-463446582, changed, -1, "com.cyrabex.buyer.ui.fragment.myinfo.MyInfoDetailFragment.initCompose.<anonymous> (MyInfoDetailFragment.kt:88)");
            }
            // Passes 0 as the chip's own changed flags.
            this.$tmp0.MemberShipChipView(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
