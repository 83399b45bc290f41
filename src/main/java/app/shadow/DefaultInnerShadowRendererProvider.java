/*
 * The default provider that builds an inner shadow renderer from a shape's outline. One shared
 * instance is exposed through DEFAULT.
 */
package app.shadow;

import ui.unit.LayoutDirectionValue;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.InnerShadowRendererProvider;
import androidx.compose.ui.unit.Density;

import org.jetbrains.annotations.NotNull;

public final class DefaultInnerShadowRendererProvider implements InnerShadowRendererProvider {

    @NotNull
    public static final DefaultInnerShadowRendererProvider DEFAULT = new DefaultInnerShadowRendererProvider();

    @Override
    public final InnerShadowRenderer obtainInnerShadowRenderer_eZhPAX0(Shape shape, long size, LayoutDirectionValue layoutDirection, Density density, ShadowSpec shadowSpec) {
        // The outline is recomputed from the given size, layout direction and density on every
        // call, producing a new renderer each time; nothing is cached here.
        return new InnerShadowRenderer(shadowSpec, shape.createOutline_Pq9zytI(size, layoutDirection, density));
    }
}
