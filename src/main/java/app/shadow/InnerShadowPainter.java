/*
 * A painter for an inner shadow inside a shape. It holds the shape and a renderer provider, and on
 * draw asks the provider for a renderer built from the draw scope's size, layout direction and
 * density. The two-argument constructor falls back to the library's default inner shadow provider.
 * It reports no intrinsic size of its own.
 */
package app.shadow;

import ui.brush.ColorFilterCompanion;
import ui.geometry.OffsetValue;
import ui.painter.Painter;
import ui.unit.LayoutDirectionValue;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.shadow.InnerShadowRendererProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InnerShadowPainter extends Painter {
    /**
     * The provider is consulted on every draw, so swapping it changes how each frame's renderer is
     * built.
     */
    public final InnerShadowRendererProvider rendererProvider;
    /**
     * The shape's outline is derived anew from the current draw size on each draw, not fixed at
     * construction.
     */
    public final Shape shape;

    public InnerShadowPainter(@NotNull Shape shape, @NotNull ShadowSpec shadowSpec, @NotNull InnerShadowRendererProvider innerShadowRendererProvider) {
        this.shape = shape;
        this.rendererProvider = innerShadowRendererProvider;
        LayoutDirectionValue layoutDirectionValue = LayoutDirectionValue.Ltr;
    }

    /**
     * Alpha and color filter report false, so the caller applies them itself; layout direction
     * reports true.
     */
    @Override
    public boolean applyAlpha(float alpha) {
        return false;
    }

    @Override
    public boolean applyColorFilter(@Nullable ColorFilterCompanion colorFilter) {
        return false;
    }

    @Override
    public boolean applyLayoutDirection(@NotNull LayoutDirectionValue layoutDirection) {
        return true;
    }

    @Override
    public long getIntrinsicSize_NH_jbRc() {
        // Returns the unspecified marker, so the painter declares no preferred size and takes the
        // bounds it is drawn into.
        return OffsetValue.Companion.getUnspecified_NH_jbRc();
    }

    @Override
    public void onDraw(@NotNull DrawScope drawScope) {
        // The draw scope itself serves as the Density argument, so outlines follow the scope's
        // pixel density.
        this.rendererProvider.obtainInnerShadowRenderer_eZhPAX0(this.shape, drawScope.getSize_NH_jbRc(), drawScope.getLayoutDirection(), drawScope, null);
        drawScope.getSize_NH_jbRc();
        throw null;
    }

    public InnerShadowPainter(@NotNull Shape shape, @NotNull ShadowSpec shadowSpec) {
        // Delegates to the three-argument constructor with the library's default inner shadow
        // provider.
        this(shape, shadowSpec, InnerShadowRendererProvider.Companion.getDefault());
    }
}
