/*
 * Renders one row of a lazy list: it takes the element of items at the row index and draws it with
 * TermsTextUI, and it skips that work when the change bits allow.
 */
package signup;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TermsListItem implements Function4 {

    public final List items;

    public TermsListItem(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        // When the caller gave no bits for the scope (i2 & 6 is 0), composer.changed decides: 4 if
        // the scope changed, 2 if not. The index bits, 32 or 16, are filled in the same way.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The row runs unless the masked bits equal 146 and the low bit is clear. For example, i2
        // = 0 with both inputs unchanged gives i3 = 18, which is not 146, so z2 is true.
        boolean z2 = (i3 & 147) != 146;
        if (composer.shouldExecute(z2, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The element is cast to Za.k_2; an index outside the list, or an element of another
            // type, throws here.
            Za.k_2 menuSection = (Za.k_2) this.items.get(i);
            composer.startReplaceGroup(1614922882);
            // Passes 0 as the flags, which gives TermsTextUI no change information about the
            // element.
            TermsTextUIKt.TermsTextUI(menuSection, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when shouldExecute declines; the row keeps the content it drew before.
        composer.skipToGroupEnd();
    }
}
