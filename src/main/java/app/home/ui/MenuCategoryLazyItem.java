/*
 * Draws the item at each index of a lazy list of menu categories with MenuCategoryItemUI, if that
 * category is visible. It first works out dirty flags from the scope and the index, then skips the
 * body when neither changed. It remembers one MenuCategoryClickAction per category, so the same
 * callback is reused while onCategoryClick and the category stay the same.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.example.domain.model.home.MenuCategoryInfo;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class MenuCategoryLazyItem implements Function4 {
    public final List items;
    public final Function1 onCategoryClick;

    public MenuCategoryLazyItem(List items, Function1 onCategoryClick) {
        this.items = items;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        invoke((LazyItemScope) scopeArg, ((Number) indexArg).intValue(), (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int index, Composer composer, int changedBits) {
        int dirty;
        // When the caller's flags for scope are unknown, compare it here: 4 marks it changed, 2
        // unchanged.
        if ((changedBits & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        // Likewise for index: 32 marks it changed, 16 unchanged.
        if ((changedBits & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 keeps bit 1 and the unchanged bits 2, 16 and 128, and only 146 skips. For
        // example, 146 skips, 147 runs because bit 1 forces it, and a changed index (32 instead of
        // 16) gives 130 and runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            MenuCategoryInfo info = (MenuCategoryInfo) items.get(index);
            // Every startReplaceGroup is paired with an endReplaceGroup, including the inner one
            // opened only for visible items; the pairs must stay balanced.
            composer.startReplaceGroup(-2060248638);
            composer.startReplaceGroup(-1590480287);
            // Hidden categories are not drawn.
            if (info.isVisible()) {
                Integer menuImg = info.getMenuImg();
                String menuNm = info.getMenuNm();
                composer.startReplaceGroup(-1633490746);
                Function1 onClick = this.onCategoryClick;
                // `|` rather than `||`, so both checks run and update their stored slots on every
                // pass.
                boolean changed = composer.changed(onClick) | composer.changedInstance(info);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new MenuCategoryClickAction(onClick, info);
                    composer.updateRememberedValue(value);
                }
                Function0 callback = (Function0) value;
                composer.endReplaceGroup();
                MenuCategoryUIKt.MenuCategoryItemUI(menuImg, menuNm, callback, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
