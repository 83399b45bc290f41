/*
 * Places a dropdown popup by testing candidate x and y positions in order and taking the first one
 * that fits inside the window, then reports both the anchor and the resulting popup rectangle to
 * onPositionCalculated. Vertical candidates must also stay at least the menu margin away from the
 * top and bottom edges.
 */
package app.compose.callbacks

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.sequences.sequenceOf

/** 下拉菜单弹窗定位: 水平与垂直方向各取第一个能放进窗口的位置. */
class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val verticalMarginPx = density.roundToPx(TransformOriginUtils.menuVerticalMargin)
        // In right-to-left layouts the x offset is negated, so a positive value moves the popup
        // toward the end side in both directions.
        val contentOffsetX = density.roundToPx(contentOffset.x) * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetY = density.roundToPx(contentOffset.y)
        val leftEdge = anchorBounds.left + contentOffsetX
        val rightEdge = anchorBounds.right - popupContentSize.width + contentOffsetX
        val rightBoundary = windowSize.width - popupContentSize.width
        // LTR tries left-aligned to the anchor, then right-aligned, then 0 if the anchor's left is
        // negative or else the right boundary. RTL tries right-aligned first. Example: anchor
        // 100..200, popup 150 wide, window 300, no offset, LTR gives leftEdge 100, which fits
        // since 250 <= 300. If no candidate fits, rightEdge is used even off-screen.
        val horizontal = (if (layoutDirection == LayoutDirection.Ltr) sequenceOf<Int>(leftEdge, rightEdge, if (anchorBounds.left < 0) 0 else rightBoundary) else sequenceOf<Int>(rightEdge, leftEdge, if (anchorBounds.right <= windowSize.width) 0 else rightBoundary))
            .firstOrNull { it >= 0 && (it + popupContentSize.width) <= windowSize.width }
            ?: rightEdge

        // The first candidate is directly below the anchor and never above the top margin.
        val potentialVertical = maxOf(anchorBounds.bottom + contentOffsetY, verticalMarginPx)
        val windowHeight = windowSize.height
        val popupHeight = popupContentSize.height
        // The remaining candidates are above the anchor, centered on its top edge, and flush with
        // the bottom margin. If none fit, the above position is used without a bounds check.
        val vertical = sequenceOf<Int>(
            potentialVertical,
            anchorBounds.top - popupHeight + contentOffsetY,
            anchorBounds.top - popupHeight / 2 + contentOffsetY,
            windowHeight - popupHeight - verticalMarginPx,
        )
            .firstOrNull { it >= verticalMarginPx && (it + popupHeight) <= (windowHeight - verticalMarginPx) }
            ?: (anchorBounds.top - popupHeight + contentOffsetY)

        // The reported rectangle uses the chosen offset and the popup's measured size.
        return IntOffset(horizontal, vertical).also {
            onPositionCalculated(
                anchorBounds,
                IntRect(
                    left = horizontal,
                    top = vertical,
                    right = horizontal + popupContentSize.width,
                    bottom = vertical + popupContentSize.height,
                ),
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false
        return contentOffset == other.contentOffset &&
            density == other.density &&
            onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        return 31 * (31 * contentOffset.hashCode() + density.hashCode()) + onPositionCalculated.hashCode()
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
            "contentOffset=$contentOffset, " +
            "density=$density, " +
            "onPositionCalculated=$onPositionCalculated)"
    }
}
