/*
 * Stores the arguments of SearchFilterYearDropDownUI (a label, optional from and to years, an int
 * year range, an enabled flag, three callbacks and a content function) and on invoke calls it
 * again with the given Composer, returning Unit.
 */
package app.search.filter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFilterYearDropDownContent implements Function2 {
    public final String label;
    /**
     * Boxed and possibly null, unlike minYear and maxYear, which are plain ints; no ordering
     * against that range is enforced here.
     */
    public final Integer fromYear;
    public final Integer toYear;
    public final int minYear;
    public final int maxYear;
    public final boolean enabled;
    public final Function1 onFromYearChange;
    public final Function1 onToYearChange;
    public final Function1 onDone;
    public final Function2 content;
    public final int changedFlags;

    public SearchFilterYearDropDownContent(String str, Integer num, Integer num2, int minYear, int maxYear, boolean z, Function1 function1, Function1 function12, Function1 function13, Function2 function2, int changedFlags) {
        this.label = str;
        this.fromYear = num;
        this.toYear = num2;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.enabled = z;
        this.onFromYearChange = function1;
        this.onToYearChange = function12;
        this.onDone = function13;
        this.content = function2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before normalizing so the call counts as a forced change and the target
        // does not skip.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchFilterYearDropDownUiKt.SearchFilterYearDropDownUI(this.label, this.fromYear, this.toYear, this.minYear, this.maxYear, this.enabled, this.onFromYearChange, this.onToYearChange, this.onDone, this.content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
