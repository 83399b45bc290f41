/*
 * Login effect carrying one boolean flag. Equality and hashing use only that flag, so
 * FinishActivityEvent(true) equals another FinishActivityEvent(true).
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinishActivityEvent extends LoginEffect {
    public final boolean flag;

    public FinishActivityEvent(boolean flag) {
        super();
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    @NotNull
    public String toString() {
        return "FinishActivityEvent(flag=" + this.flag + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.flag);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // As a final class only FinishActivityEvent passes here; a FinishActivityWithFlagEvent
        // with the same flag is not equal.
        if (!(obj instanceof FinishActivityEvent)) {
            return false;
        }
        FinishActivityEvent finishActivityEvent = (FinishActivityEvent) obj;
        return this.flag == finishActivityEvent.flag;
    }
}
