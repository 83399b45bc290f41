/*
 * Login event saying whether the loading indicator should be visible. Equality and hash depend
 * only on visible: SetIsLoadingVisibleEvent(true) equals any other SetIsLoadingVisibleEvent(true).
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetIsLoadingVisibleEvent extends LoginEvent {
    public final boolean visible;

    public SetIsLoadingVisibleEvent(boolean visible) {
        super();
        this.visible = visible;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    @NotNull
    public String toString() {
        return "SetIsLoadingVisible(visible=" + this.visible + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other LoginEvent subtype fails here even when it holds the same boolean.
        if (!(obj instanceof SetIsLoadingVisibleEvent)) {
            return false;
        }
        SetIsLoadingVisibleEvent setIsLoadingVisibleEvent = (SetIsLoadingVisibleEvent) obj;
        return this.visible == setIsLoadingVisibleEvent.visible;
    }
}
