/*
 * Handles a tap on one filter entry. invoke checks whether the held FilterResInfo is selected. If
 * it is, the callback gets a fresh empty entry, the same kind FilterResetAction sends; if not, the
 * callback gets the held entry itself. The variant fixes the key sent with it: a string for the
 * first three variants and a FilterType for the rest.
 */
package app.search.filter3;

import kotlin.Unit;

import com.example.domain.model.search.route.FilterType;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Toggles a filter entry: a selected entry is replaced by an empty one before the callback runs. */
public final class FilterSelectAction implements Function0 {
    /**
     * 0 maker, 1 model, 2 subModel, 3 SUB_CATEGORY, any other value CATEGORY. This order differs
     * from FilterResetAction, where 1 is subModel and 3 is CATEGORY, so the same number means
     * different keys in the two classes.
     */
    public final int variant;
    /**
     * Read once per call and never changed; the callback may receive this same object.
     */
    public final FilterResInfo info;
    public final Function2 callback;

    /**
     * The variant is the last argument here, unlike FilterResetAction, which takes it first.
     */
    public FilterSelectAction(FilterResInfo filterResInfo, Function2 function2, int i) {
        this.variant = i;
        this.info = filterResInfo;
        this.callback = function2;
    }

    /**
     * Example: with variant 0 and an entry whose isSelected is true, the callback gets maker and a
     * new empty entry; with isSelected false it gets maker and the held entry.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean selected = this.info.isSelected();
                FilterResInfo filterResInfo = this.info;
                if (selected) {
                    filterResInfo = new FilterResInfo(null, null, 0, false, 15, null);
                } else if (selected) {
                    throw new NoWhenBranchMatchedException();
                }
                // The callback's return value is discarded; invoke always returns Unit.
                this.callback.invoke("maker", filterResInfo);
                return Unit.INSTANCE;
            case 1:
                boolean selected2 = this.info.isSelected();
                FilterResInfo filterResInfo2 = this.info;
                if (selected2) {
                    filterResInfo2 = new FilterResInfo(null, null, 0, false, 15, null);
                } else if (selected2) {
                    throw new NoWhenBranchMatchedException();
                }
                this.callback.invoke("model", filterResInfo2);
                return Unit.INSTANCE;
            case 2:
                boolean selected3 = this.info.isSelected();
                FilterResInfo filterResInfo3 = this.info;
                if (selected3) {
                    filterResInfo3 = new FilterResInfo(null, null, 0, false, 15, null);
                } else if (selected3) {
                    throw new NoWhenBranchMatchedException();
                }
                this.callback.invoke("subModel", filterResInfo3);
                return Unit.INSTANCE;
            case 3:
                boolean selected4 = this.info.isSelected();
                FilterResInfo filterResInfo4 = this.info;
                if (selected4) {
                    filterResInfo4 = new FilterResInfo(null, null, 0, false, 15, null);
                } else if (selected4) {
                    throw new NoWhenBranchMatchedException();
                }
                Function2 function2 = this.callback;
                FilterType filterType = FilterType.SUB_CATEGORY;
                function2.invoke(filterType, filterResInfo4);
                return Unit.INSTANCE;
            default:
                boolean selected5 = this.info.isSelected();
                FilterResInfo filterResInfo5 = this.info;
                if (selected5) {
                    filterResInfo5 = new FilterResInfo(null, null, 0, false, 15, null);
                } else if (selected5) {
                    throw new NoWhenBranchMatchedException();
                }
                Function2 function22 = this.callback;
                FilterType filterType2 = FilterType.CATEGORY;
                function22.invoke(filterType2, filterResInfo5);
                return Unit.INSTANCE;
        }
    }
}
