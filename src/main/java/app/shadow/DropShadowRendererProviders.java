/*
 * A singleton accessor for the default drop shadow renderer provider.
 */
package app.shadow;

import androidx.compose.ui.graphics.shadow.DropShadowRendererProvider;

import org.jetbrains.annotations.NotNull;

public final class DropShadowRendererProviders {

    public static final DropShadowRendererProviders instance = new DropShadowRendererProviders();

    @NotNull
    public final DropShadowRendererProvider getDefault() {
        // Returns the same shared DEFAULT instance on every call.
        return DefaultDropShadowRendererProvider.DEFAULT;
    }
}
