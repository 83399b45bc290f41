/*
 * Search-filter UI event saying whether the no-data view should show. Equality and hash depend
 * only on isVisible: NoDataIsVisibleEvent(true) equals another NoDataIsVisibleEvent(true).
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataIsVisibleEvent extends SearchFilterUiEvent {
    public final boolean isVisible;

    public NoDataIsVisibleEvent(boolean isVisible) {
        super();
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    @NotNull
    public String toString() {
        return "NoDataIsVisibleEvent(isVisible=" + this.isVisible + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, a ScrollTopIsVisibleEvent with the same flag is never equal
        // to this one.
        if (!(obj instanceof NoDataIsVisibleEvent)) {
            return false;
        }
        NoDataIsVisibleEvent noDataIsVisibleEvent = (NoDataIsVisibleEvent) obj;
        return this.isVisible == noDataIsVisibleEvent.isVisible;
    }
}
