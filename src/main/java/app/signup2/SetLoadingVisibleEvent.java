/*
 * A SealedUiEvent value that carries one visible flag and is compared and hashed by that flag
 * alone.
 */
package app.signup2;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLoadingVisibleEvent extends SealedUiEvent {

    public final boolean visible;

    public SetLoadingVisibleEvent(boolean visible) {
        super();
        this.visible = visible;
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that)
            return true;

        // Because of the instanceof check, a SetLoadingVisible with the same flag is never equal
        // to this event.
        if (!(that instanceof SetLoadingVisibleEvent))
            return false;

        SetLoadingVisibleEvent other = (SetLoadingVisibleEvent) that;

        return this.visible == other.visible;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public int hashCode() {
        return this.visible ? 1231 : 1237;
    }

    @Override
    public @NotNull String toString() {
        // Prints the same text as SetLoadingVisible, for example
        // SetIsLoadingVisible(visible=false), so the two types look alike in logs.
        return new StringBuilder("SetIsLoadingVisible(visible=").append(this.visible).append(")").toString();
    }
}
