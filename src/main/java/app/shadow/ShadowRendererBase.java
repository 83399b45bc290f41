/*
 * An abstract base for shadow renderers that takes the outline each concrete renderer builds from
 * its shape.
 */
package app.shadow;

import ui.brush.Outline;
import ui.brush.TextStyleHolder;
import ui.geometry.CornerRadius;
import ui.geometry.OffsetValue;
import ui.unit.LayoutDirectionValue;

import org.jetbrains.annotations.NotNull;

public abstract class ShadowRendererBase {

    /**
     * Subclasses call this with the outline first, then create their own paint.
     */
    public ShadowRendererBase(@NotNull Outline outline) {
        TextStyleHolder.Companion.getUnspecified_0d7_KjU();
        CornerRadius.Companion.getZero_kKHJgLs();
        OffsetValue.Companion.getUnspecified_NH_jbRc();
        LayoutDirectionValue layoutDirectionValue = LayoutDirectionValue.Ltr;
    }
}
