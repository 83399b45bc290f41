/*
 * A drop shadow renderer that passes the shape outline to its base class and creates its own
 * paint.
 */
package app.shadow;

import ui.brush.Outline;
import ui.brush.PaintFactory;

import androidx.compose.ui.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class DropShadowRenderer extends ShadowRendererBase {

    @NotNull
    public final Paint paint;

    public DropShadowRenderer(@NotNull ShadowSpec shadowSpec, @NotNull Outline outline) {
        super(outline);
        // Each renderer gets its own Paint, so instances do not share paint state.
        this.paint = PaintFactory.Paint();
    }
}
