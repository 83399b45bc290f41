/*
 * Re-runs one of three composables that each take a single list, using the list and changed flags
 * captured at construction. Each call casts the first argument to Composer and the second to
 * Integer, then dispatches on the class id.
 */
package app.search.ui2;

import app.runtime.Unit;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposerUtils;

import app.itemdetail2.ItemDetailOptionKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HotMarkUpdateScope implements Function2 {
    /**
     * Passed unchanged to whichever composable the class id selects.
     */
    public final List $badgeItems;
    public final int $$changed;
    // 0 gallery hot mark, 1 list hot mark, otherwise item detail options.
    public final int $r8$classId;

    public HotMarkUpdateScope(List list, int i, int i2) {
        this.$badgeItems = list;
        this.$$changed = i;
        this.$r8$classId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Both casts run before the switch, so a wrong argument type fails the same way for every
        // variant.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch ORs 1 into the captured flags; a captured 0 becomes 1.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                GalleryTypeHotMarkKt.GalleryTypeHotMarkUI(this.$badgeItems, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ListTypeHotMarkUIKt.ListTypeHotMarkUI(this.$badgeItems, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ItemDetailOptionKt.ItemDetailOptionUI(this.$badgeItems, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
