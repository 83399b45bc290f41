/*
 * Turns a stored year pair into a nullable range and reports it to a callback, treating 0 as an
 * unset year.
 */
package app.search.filter;

import kotlin.Unit;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class YearRangeChangeAction implements Function0 {
    public final int fromYear;
    public final int toYear;
    public final Function2 onRangeChanged;

    public YearRangeChangeAction(int i, int i2, Function2 function2) {
        this.fromYear = i;
        this.toYear = i2;
        this.onRangeChanged = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With fromYear 2015 and toYear 0 the callback gets (2015, null) after a debug log; with
        // both 0 nothing is logged or called.
        Integer numValueOf = this.fromYear != 0 ? Integer.valueOf(this.fromYear) : null;
        Integer numValueOf2 = this.toYear != 0 ? Integer.valueOf(this.toYear) : null;
        if (numValueOf != null || numValueOf2 != null) {
            Log.d("AP_LOG", "from : " + numValueOf + ", to: " + numValueOf2);
            this.onRangeChanged.invoke(numValueOf, numValueOf2);
        }
        return Unit.INSTANCE;
    }
}
