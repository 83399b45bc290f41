/*
 * Lazy-grid item body for makes. For index i it takes makers[i] and builds a count label in
 * parentheses through the view model's number formatter. It keeps a remembered TopMakerClick for
 * the item and renders MakerUI with the maker, label, sourceTag and click handler. The flag checks
 * first let the composer skip an unchanged item.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.topmakers.TopMaker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TopMakerGridItem implements Function4 {
    public final List makers;
    public final NewHomeViewModel viewModel;
    public final String sourceTag;
    public final Function2 onMakeClick;

    public TopMakerGridItem(List list, NewHomeViewModel newHomeViewModel, String str, Function2 function2) {
        this.makers = list;
        this.viewModel = newHomeViewModel;
        this.sourceTag = str;
        this.onMakeClick = function2;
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
        // A skip is possible only when i2 & 147 equals 146. For example, i2 = 50 gives 18, so the
        // item is rebuilt.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, i2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        TopMaker topMaker = (TopMaker) this.makers.get(i);
        composer.startReplaceGroup(1469089641);
        int count = topMaker.getCount();
        // The label is rebuilt on every execution rather than remembered. If getNumberFormatComma
        // returns "1,234", the label is "(1,234)".
        String str = "(" + this.viewModel.getNumberFormatComma(count) + ")";
        composer.startReplaceGroup(-1633490746);
        // | rather than || makes both comparisons record their arguments. The handler is recreated
        // when onMakeClick or the maker instance changes, or when the slot still holds Empty.
        boolean changed = composer.changed(this.onMakeClick) | composer.changedInstance(topMaker);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopMakerClick(this.onMakeClick, topMaker);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        HomeSearchByMakesKt.MakerUI(topMaker, str, this.sourceTag, (Function0) rememberedValue, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
