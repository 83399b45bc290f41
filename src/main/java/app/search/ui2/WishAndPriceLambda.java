/*
 * Captures the full argument set of the wish-and-price row and, when called with a Composer,
 * renders it as either the gallery or the list variant. Both variants receive the same nine values
 * in the same order, followed by the composer and the normalized changed flags. Only the class id
 * decides which layout is used.
 */
package app.search.ui2;

import app.runtime.Unit;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WishAndPriceLambda implements Function2 {
    public final String $brand;
    public final int $cameraCount;
    public final String $description;
    public final Function1 $onItemClick;
    public final double $price;
    public final String $redLeaseBadge;
    public final boolean $showPrimary;
    /**
     * Boxed, so it may be null and is forwarded without unwrapping; the same holds for the
     * registration date.
     */
    public final Integer $totalPrice;
    public final int $$changed;
    // 0 renders the gallery variant, anything else the list variant.
    public final int $r8$classId;
    public final Integer $vehicleRegDate;

    /**
     * Arguments map to showPrimary, cameraCount, registration date, lease badge, total price,
     * brand, price, description, click handler, changed flags and class id.
     */
    public WishAndPriceLambda(boolean z, int i, Integer num, String str, Integer num2, String str2, double d, String str3, Function1 function1, int i2, int i3) {
        this.$showPrimary = z;
        this.$cameraCount = i;
        this.$vehicleRegDate = num;
        this.$redLeaseBadge = str;
        this.$totalPrice = num2;
        this.$brand = str2;
        this.$price = d;
        this.$description = str3;
        this.$onItemClick = function1;
        this.$$changed = i2;
        this.$r8$classId = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // A captured 8 is passed on as updateChangedFlags(9).
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                GalleryWishAndPriceKt.GalleryTypeWishAndPriceUI(this.$showPrimary, this.$cameraCount, this.$vehicleRegDate, this.$redLeaseBadge, this.$totalPrice, this.$brand, this.$price, this.$description, this.$onItemClick, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ListTypeWishAndPriceUiKt.ListTypeWishAndPriceUI(this.$showPrimary, this.$cameraCount, this.$vehicleRegDate, this.$redLeaseBadge, this.$totalPrice, this.$brand, this.$price, this.$description, this.$onItemClick, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
