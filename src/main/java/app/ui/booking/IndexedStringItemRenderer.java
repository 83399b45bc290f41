/*
 * Compose item content for an indexed lazy list of strings: for row i it draws
 * ConsolidationGuideViewKt.ContentView with a one-based number label and the string at items[i].
 * The boxed invoke unpacks scope, index and change flags and passes them to the typed version.
 */
package app.ui.booking;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class IndexedStringItemRenderer implements Function4 {
    public final Object[] items;

    public IndexedStringItemRenderer(Object[] items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) lazyItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int changed) {
        int dirty;
        // If the low bits do not yet say whether the scope changed, the composer is asked and 4
        // (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // When both inputs are unchanged and no run is forced, dirty & 147 equals 146 and the body
        // is skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763000017, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:286)");
            }
            String item = (String) this.items[i];
            composer.startReplaceGroup(-1864861822);
            // The label is i + 1 followed by a dot, so index 0 shows as "1.".
            ConsolidationGuideViewKt.ContentView(String.valueOf(i + 1) + ".", item, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
