/*
 * Login event carrying one boolean flag. It is compared and hashed by that flag alone: two
 * instances built with false are equal and share Boolean.hashCode(false).
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinishActivityWithFlagEvent extends LoginEvent {
    public final boolean flag;

    public FinishActivityWithFlagEvent(boolean flag) {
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
        // Only this class passes, so an event of the LoginEffect type FinishActivityEvent with the
        // same flag never counts as equal.
        if (!(obj instanceof FinishActivityWithFlagEvent)) {
            return false;
        }
        FinishActivityWithFlagEvent finishActivityEvent = (FinishActivityWithFlagEvent) obj;
        return this.flag == finishActivityEvent.flag;
    }
}
