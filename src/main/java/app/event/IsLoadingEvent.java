/*
 * Search-filter UI event that reports a loading state as one boolean. It compares and hashes by
 * that value alone, so IsLoadingEvent(false) equals any other IsLoadingEvent(false).
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsLoadingEvent extends SearchFilterUiEvent {
    public final boolean isLoading;

    public IsLoadingEvent(boolean isLoading) {
        super();
        this.isLoading = isLoading;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        return "IsLoadingEvent(isLoading=" + this.isLoading + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of other event types fail here even if they hold the same boolean.
        if (!(obj instanceof IsLoadingEvent)) {
            return false;
        }
        IsLoadingEvent isLoadingEvent = (IsLoadingEvent) obj;
        return this.isLoading == isLoadingEvent.isLoading;
    }
}
