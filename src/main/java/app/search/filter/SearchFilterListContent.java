/*
 * When invoked with a Composer, runs one of three list-style filter composables again with a
 * stored title, item list, enabled flag and two callbacks, then returns Unit. All three targets
 * receive the same arguments in the same order, so changing the variant changes only which UI
 * draws the list.
 */
package app.search.filter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.search.filter3.SearchFilterColorListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFilterListContent implements Function2 {
    /**
     * 0 selects the expandable list, 1 the featured list, and every other value, negatives
     * included, the color list.
     */
    public final int variant;
    public final String title;
    public final List items;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function1 onValueChange;
    public final int changedFlags;

    /**
     * The last argument is the variant and the one before it the changed mask, so new
     * SearchFilterListContent(t, items, true, a, b, 0, 2) draws the color list.
     */
    public SearchFilterListContent(String str, List list, boolean z, Function1 function1, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.items = list;
        this.enabled = z;
        this.onItemClick = function1;
        this.onValueChange = function12;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before normalizing so the target recomposes as a forced change;
                // every branch does the same.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchFilterExpandableListKt.SearchFilterExpandableListUI(this.title, this.items, this.enabled, this.onItemClick, this.onValueChange, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchFilterFeaturedKt.SearchFilterFeaturedUI(this.title, this.items, this.enabled, this.onItemClick, this.onValueChange, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchFilterColorListKt.SearchFilterColorListUI(this.title, this.items, this.enabled, this.onItemClick, this.onValueChange, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
