/*
 * Captures four badge flags plus changed flags. Each time it is called with a Composer, it renders
 * either the gallery or the list badge item with those same values. The class id, fixed at
 * construction, picks which of the two is drawn.
 */
package app.search.ui2;

import app.runtime.Unit;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposerUtils;

import kotlin.jvm.functions.Function2;

public final class BadgeItemUiLambda implements Function2 {
    /**
     * Changed flags captured from the original call; the value 1 is ORed into them before each
     * render.
     */
    public final int $$changed;
    public final boolean $enableHot;
    public final boolean $enableLease;
    public final boolean $enableLoan;
    public final boolean $showBadge;
    // 0 renders the gallery variant, anything else the list variant.
    public final int $r8$classId;

    /**
     * Arguments map in order to showBadge, enableLease, enableHot, enableLoan, changed flags and
     * class id.
     */
    public BadgeItemUiLambda(boolean z, boolean z2, boolean z3, boolean z4, int i, int i2) {
        this.$showBadge = z;
        this.$enableLease = z2;
        this.$enableHot = z3;
        this.$enableLoan = z4;
        this.$$changed = i;
        this.$r8$classId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // ORs in 1 and then normalizes through updateChangedFlags; for example, a captured
                // 6 becomes 7 before normalizing.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                GalleryTypeBadgeItemUiKtKt.GalleryTypeBadgeItemUI(this.$showBadge, this.$enableLease, this.$enableHot, this.$enableLoan, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ListTypeBadgesKt.ListTypeBadgeItemUI(this.$showBadge, this.$enableLease, this.$enableHot, this.$enableLoan, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
