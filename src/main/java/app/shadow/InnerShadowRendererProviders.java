/*
 * A singleton accessor for the default inner shadow renderer provider.
 */
package app.shadow;

import androidx.compose.ui.graphics.shadow.InnerShadowRendererProvider;

import org.jetbrains.annotations.NotNull;

public final class InnerShadowRendererProviders {

    public static final InnerShadowRendererProviders instance = new InnerShadowRendererProviders();

    @NotNull
    public final InnerShadowRendererProvider getDefault() {
        // Returns the same shared DEFAULT instance on every call.
        return DefaultInnerShadowRendererProvider.DEFAULT;
    }
}
