/*
 * Holds the arguments of one ListSearchItemNameAndOption call and repeats that call with them
 * whenever it is invoked with a Composer. The brand, price, primary flag, camera count, its
 * visibility flag and the click handler are passed through unchanged.
 */
package app.search.ui2;

import app.runtime.Unit;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchItemLambda implements Function2 {
    public final String $brand;
    public final int $cameraCount;
    public final Function1 $onItemClick;
    public final String $price;
    public final boolean $showCameraCount;
    public final boolean $showPrimary;
    public final int $$changed;

    /**
     * Constructor order matches the argument order used in invoke, with the changed flags last.
     */
    public SearchItemLambda(String str, String str2, boolean z, int i, boolean z2, Function1 function1, int i2) {
        this.$brand = str;
        this.$price = str2;
        this.$showPrimary = z;
        this.$cameraCount = i;
        this.$showCameraCount = z2;
        this.$onItemClick = function1;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The value 1 is ORed into the captured flags before normalizing.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ListSearchItems.ListSearchItemNameAndOption(this.$brand, this.$price, this.$showPrimary, this.$cameraCount, this.$showCameraCount, this.$onItemClick, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
