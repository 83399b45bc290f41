package app.compose.module

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws a line along the top edge, offset by half the stroke so it stays inside the bounds.
class DrawScopeLambda(
    private val strokeWidth: Dp,
    private val color: Color
) : Function1<DrawScope, Unit> {
    /**
     * The line's centre sits at half the stroke width, so the whole stroke stays inside the top
     * edge; for example, a 2px stroke is centred at y = 1.
     */
    override fun invoke(scope: DrawScope) {
        val strokeWidthPx = with(scope) { strokeWidth.toPx() }
        scope.drawLine(
            color,
            Offset(0f, with(scope) { strokeWidth.toPx() } / 2),
            Offset(scope.size.width, with(scope) { strokeWidth.toPx() } / 2),
            strokeWidthPx
        )
    }
}

// Draws a line along the bottom edge; the stroke width is already in pixels.
class BottomLineDrawScopeLambda(
    private val color: Color,
    private val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    /**
     * The line is centred on the bottom edge, so about half its width falls below the drawn
     * bounds.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawLine(
            color,
            Offset(0f, scope.size.height),
            Offset(scope.size.width, scope.size.height),
            strokeWidth
        )
    }
}
