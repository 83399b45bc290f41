/*
 * Clears one filter: invoke builds a fresh empty FilterResInfo and passes it to the callback with
 * a key chosen by the variant. The first three variants use string keys and the last two use
 * FilterType constants, so the callback must accept both kinds of key.
 */
package app.search.filter3;

import kotlin.Unit;

import com.example.domain.model.search.route.FilterType;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Clears one filter by passing an empty entry to the callback. */
public final class FilterResetAction implements Function0 {

    /**
     * Raw Function2 taking a key and an entry; its return value is ignored.
     */
    public final Function2 callback;
    /**
     * 0 maker, 1 subModel, 2 model, 3 CATEGORY, any other value SUB_CATEGORY.
     */
    public final int variant;

    public FilterResetAction(int i, Function2 function2) {
        this.variant = i;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new entry is built on each call, so callers never share one empty instance; it
                // holds nulls, 0 and false.
                FilterResInfo filterResInfo = new FilterResInfo(null, null, 0, false, 15, null);
                Function2 function2 = this.callback;
                function2.invoke("maker", filterResInfo);
                return Unit.INSTANCE;
            case 1:
                FilterResInfo filterResInfo2 = new FilterResInfo(null, null, 0, false, 15, null);
                Function2 function22 = this.callback;
                function22.invoke("subModel", filterResInfo2);
                return Unit.INSTANCE;
            case 2:
                FilterResInfo filterResInfo3 = new FilterResInfo(null, null, 0, false, 15, null);
                Function2 function23 = this.callback;
                function23.invoke("model", filterResInfo3);
                return Unit.INSTANCE;
            case 3:
                FilterType filterType = FilterType.CATEGORY;
                FilterResInfo filterResInfo4 = new FilterResInfo(null, null, 0, false, 15, null);
                Function2 function24 = this.callback;
                function24.invoke(filterType, filterResInfo4);
                return Unit.INSTANCE;
            // The default covers 4 and every out-of-range value.
            default:
                FilterType filterType2 = FilterType.SUB_CATEGORY;
                FilterResInfo filterResInfo5 = new FilterResInfo(null, null, 0, false, 15, null);
                Function2 function25 = this.callback;
                function25.invoke(filterType2, filterResInfo5);
                return Unit.INSTANCE;
        }
    }
}
