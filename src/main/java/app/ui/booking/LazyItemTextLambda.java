/*
 * An item block for a lazy list over an array of strings. For each index the list requests, it
 * reads that entry and draws it with ContentView and a one-character prefix. It skips the work
 * when Compose reports that nothing has changed.
 */
package app.ui.booking;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LazyItemTextLambda implements Function4 {
    public final Object[] $items;

    public LazyItemTextLambda(final Object[] $items) {
        this.$items = $items;
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(final LazyItemScope items, int index, Composer composer, int n) {
        int dirty;
        String item;
        // The composer is asked only when no changed bits for the scope are known, that is, when
        // 0x6 is clear. The result 0x4 means changed and 0x2 means the same.
        if ((n & 0x6) == 0) {
            n |= (composer.changed(items) ? 0x4 : 0x2);
        }
        if ((n & 0x30) == 0) {
            dirty = ((composer.changed(index) ? 32 : 16) | n);
        }
        else {
            dirty = n;
        }
        // The masked bits equal 146 (0x92) only when both parameters are reported the same, bit
        // 0x80 is set and the force bit 0x1 is clear. In that case the body may be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1781742563, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:250)");
            }
            // A non-String entry throws ClassCastException, and an index out of range throws
            // ArrayIndexOutOfBoundsException.
            item = (String) $items[index];
            // The replace group must be closed by endReplaceGroup after ContentView so that the
            // composer's group nesting stays balanced.
            composer.startReplaceGroup(226124292);
            ConsolidationGuideViewKt.ContentView("\u00b7", item, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
    }
}
