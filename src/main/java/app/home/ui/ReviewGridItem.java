/*
 * Lazy-grid item body for reviews. For index i it takes reviews[i] and wraps onClick in a
 * remembered StringFunctionAdapter. It then renders ReviewUI with the review, sourceTag and that
 * adapter. The flag checks first let the composer skip an item whose scope and index are
 * unchanged.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.example.domain.model.reviews.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ReviewGridItem implements Function4 {
    public final List reviews;
    public final String sourceTag;
    public final Function1 onClick;

    public ReviewGridItem(List list, String str, Function1 function1) {
        this.reviews = list;
        this.sourceTag = str;
        this.onClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyGridItemScope items, int i, Composer composer, int i2) {
        // Unknown change bits are filled in by asking the composer. The scope gets 4 if changed
        // and 2 if the same, and the index gets 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(items) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The body can be skipped only when i2 & 147 equals 146. For example, i2 = 18 gives 18, so
        // the review is rendered again.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, i2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        Review review = (Review) this.reviews.get(i);
        composer.startReplaceGroup(-485830357);
        composer.startReplaceGroup(5004770);
        // Only onClick keys the remembered adapter. The review is passed straight to ReviewUI, so
        // a different review at the same position reuses the adapter. On first composition the
        // slot holds Empty, and the adapter is created.
        boolean changed = composer.changed(this.onClick);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StringFunctionAdapter(this.onClick);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        HomeReviewUi.ReviewUI(review, this.sourceTag, (Function1) rememberedValue, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
