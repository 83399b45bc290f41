/*
 * A factory function that returns a fresh DefaultShadowContext on every call; instances are not
 * shared.
 */
package app.shadow;

import androidx.compose.ui.graphics.shadow.ShadowContext;

import org.jetbrains.annotations.NotNull;

public abstract class ShadowContextFactory {
    @NotNull
    public static final ShadowContext ShadowContext() {
        return new DefaultShadowContext();
    }
}
