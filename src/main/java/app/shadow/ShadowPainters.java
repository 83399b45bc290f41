/*
 * Static helpers that create drop and inner shadow painters from a shape and a shadow spec. Each
 * painter is backed by the default renderer provider of its kind.
 */
package app.shadow;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.ShadowContext;

public abstract class ShadowPainters {
    public static DropShadowPainter createDropShadowPainter(ShadowContext shadowContext, Shape shape, ShadowSpec shadowSpec) {
        // Each call creates a new painter, so callers that redraw often may want to keep one.
        return new DropShadowPainter(shape, shadowSpec);
    }

    public static InnerShadowPainter createInnerShadowPainter(ShadowContext shadowContext, Shape shape, ShadowSpec shadowSpec) {
        return new InnerShadowPainter(shape, shadowSpec);
    }

    public static void attachShadowContext(ShadowContext shadowContext) {
    }
}
