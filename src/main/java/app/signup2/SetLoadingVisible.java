/*
 * A LoginEffect value that carries one visible flag; two instances are equal exactly when their
 * flags match.
 */
package app.signup2;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLoadingVisible extends LoginEffect {

    public final boolean visible;

    public SetLoadingVisible(boolean visible) {
        super();
        this.visible = visible;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SetLoadingVisible))
            return false;

        SetLoadingVisible that = (SetLoadingVisible) other;

        return this.visible == that.visible;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal objects
        // get equal hashes.
        return this.visible ? 1231 : 1237;
    }

    @Override
    public @NotNull String toString() {
        // The text uses the name SetIsLoadingVisible, for example
        // SetIsLoadingVisible(visible=true).
        return new StringBuilder("SetIsLoadingVisible(visible=").append(this.visible).append(")").toString();
    }
}
