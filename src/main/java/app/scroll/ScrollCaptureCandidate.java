/*
 * An immutable record of one scroll-capture candidate from the semantics tree. It holds the node,
 * its depth among nested candidates, its window-space bounds rounded to integers and its layout
 * coordinates.
 */
package app.scroll;

import androidx.compose.ui.layout.LayoutCoordinates;

import b1.y_2;

import org.jetbrains.annotations.NotNull;

import v1.IntSizeValue2;

public final class ScrollCaptureCandidate {
    @NotNull
    public final LayoutCoordinates coordinates;
    /**
     * Assigned by collectCandidates as the caller's depth plus one. A scrollable node found under
     * a root searched at depth 0 gets 1, and one nested inside it gets 2.
     */
    public final int depth;
    @NotNull
    public final y_2 node;
    @NotNull
    public final IntSizeValue2 viewportBoundsInWindow;

    public ScrollCaptureCandidate(@NotNull y_2 node, int depth, @NotNull IntSizeValue2 viewportBoundsInWindow, @NotNull LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @NotNull
    public final y_2 getNode() {
        return this.node;
    }

    public final int getDepth() {
        return this.depth;
    }

    @NotNull
    public final IntSizeValue2 getViewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }

    @NotNull
    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    @NotNull
    public String toString() {
        // Prints the four fields in constructor order, in the style of a Kotlin data class.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
