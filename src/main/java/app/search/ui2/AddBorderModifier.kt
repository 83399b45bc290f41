/*
 * Decorates a composable by painting a stroked rectangle after its content, so the frame sits on
 * top of the content's edges.
 */
package app.search.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a rectangular border of the given width in px over the content (ListTypeImageUI frames
 * the list photo with it).
 */
fun Modifier.addBorder(strokeWidth: Float, color: Color): Modifier = drawWithContent {
    drawContent()
    // The stroke is centered on the bounds, so half of strokeWidth lies inside the content and
    // half outside it.
    drawRect(color = color, style = Stroke(width = strokeWidth))
}
