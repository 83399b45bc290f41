/*
 * Search-filter UI event toggling the scroll-to-top control through one isVisible flag. Instances
 * with the same flag are equal and share Boolean.hashCode of that flag.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollTopIsVisibleEvent extends SearchFilterUiEvent {
    public final boolean isVisible;

    public ScrollTopIsVisibleEvent(boolean isVisible) {
        super();
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    @NotNull
    public String toString() {
        return "ScrollTopIsVisibleEvent(isVisible=" + this.isVisible + ")";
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
        // Only ScrollTopIsVisibleEvent passes, so a NoDataIsVisibleEvent holding the same boolean
        // is never equal.
        if (!(obj instanceof ScrollTopIsVisibleEvent)) {
            return false;
        }
        ScrollTopIsVisibleEvent scrollTopIsVisibleEvent = (ScrollTopIsVisibleEvent) obj;
        return this.isVisible == scrollTopIsVisibleEvent.isVisible;
    }
}
