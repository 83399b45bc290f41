/*
 * Binds a FilterResInfo to a one-argument callback so the pair can be handed out as a no-argument
 * action that reports that entry when called.
 */
package app.search.filter;

import kotlin.Unit;

import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterResInfoAction implements Function0 {
    public final int variant;

    public final Function1 onSelect;

    public final FilterResInfo info;

    public FilterResInfoAction(Function1 function1, FilterResInfo filterResInfo, int i2) {
        this.variant = i2;
        this.onSelect = function1;
        this.info = filterResInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch makes the same call, so whatever the variant holds, onSelect receives the
        // stored info once and invoke returns Unit; onSelect's own result is dropped.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.info);
                break;
            case 1:
                this.onSelect.invoke(this.info);
                break;
            case 2:
                this.onSelect.invoke(this.info);
                break;
            case 3:
                this.onSelect.invoke(this.info);
                break;
            case 4:
                this.onSelect.invoke(this.info);
                break;
            default:
                this.onSelect.invoke(this.info);
                break;
        }
        return Unit.INSTANCE;
    }
}
