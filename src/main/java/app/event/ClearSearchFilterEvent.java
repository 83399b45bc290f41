/*
 * Search-filter UI event carrying one isFinish flag. Equality and hashing use only that flag: two
 * ClearSearchFilterEvent(true) instances compare equal and both hash to Boolean.hashCode(true).
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearSearchFilterEvent extends SearchFilterUiEvent {
    public final boolean isFinish;

    public ClearSearchFilterEvent(boolean isFinish) {
        super();
        this.isFinish = isFinish;
    }

    public final boolean isFinish() {
        return this.isFinish;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClearSearchFilterEvent(isFinish=" + this.isFinish + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isFinish);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check matches only ClearSearchFilterEvent and never another
        // SearchFilterUiEvent.
        if (!(obj instanceof ClearSearchFilterEvent)) {
            return false;
        }
        ClearSearchFilterEvent clearSearchFilterEvent = (ClearSearchFilterEvent) obj;
        return this.isFinish == clearSearchFilterEvent.isFinish;
    }
}
