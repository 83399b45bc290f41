/*
 * Describes a linear gradient by its colors, optional stops, endpoints and tile mode, and turns it
 * into a shader once the drawing size is known. An endpoint coordinate of positive infinity means
 * the far edge and is resolved only in createShader. equals, hashCode and toString all cover the
 * same five properties.
 */
package ui.brush

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import ui.geometry.Offset
import ui.geometry.Size
import ui.geometry.isFinite

class LinearGradientBrush(val colors: List<Color>, val stops: List<Float>?, val start: Offset, val end: Offset, val tileMode: TileMode) : Brush() {
    override fun createShader(size: Size): Shader {
        // An infinite coordinate is replaced by the matching edge of the drawing size
        val startX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
        // For a size of 100x50, start (0,0) and end at infinity on both axes, the shader runs from
        // (0,0) to (100,50). Negative infinity is left unchanged.
        val startY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
        val endX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
        val endY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
        return LinearGradientShader(Offset(startX, startY), Offset(endX, endY), colors, stops, tileMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinearGradientBrush) {
            return false
        }
        if (this.colors != other.colors) {
            return false
        }
        if (this.stops != other.stops) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (tileMode != other.tileMode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.colors.hashCode()
        val i = 31
        // stops may be null. Kotlin's nullable hashCode then gives 0, which keeps the hash
        // consistent with equals.
        result = i * result + stops.hashCode()
        result = i * result + start.hashCode()
        result = i * result + end.hashCode()
        result = i * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // Endpoints that are not finite are left out of the text, so an end at infinity prints no
        // end entry.
        val startValue = if (start.isFinite) "start=$start, " else ""
        val endValue = if (end.isFinite) "end=$end, " else ""
        return "LinearGradient(colors=" + colors + ", stops=" + stops + ", " + startValue + endValue + "tileMode=$tileMode)"
    }
}
