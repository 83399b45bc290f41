/*
 * Finds scroll-capture candidates in a semantics tree. collectCandidates walks depth-first with an
 * explicit stack and drops nodes that are hidden, disabled or have empty window bounds, along with
 * their subtrees. A node with a scroll-by action and a positive vertical range maximum goes to the
 * callback and is searched recursively one level deeper. Any other node is looked through to its
 * children. getScrollCaptureScrollByAction supplies the scroll-by-offset action from the node's
 * unmerged config.
 */
package app.scroll;

import U0.v1_2;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import app.collection.MeasureResultList;
import app.errors.ComposeNodeKt;

import b1.C_2;
import b1.S_2;
import b1.m_2;
import b1.o_2;
import b1.r_2;
import b1.y_2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v1.IntSizeValue2;

public abstract class ScrollCaptureSearch {
    // Walks the semantics tree; vertically scrollable nodes are reported and searched recursively,
    // other nodes have their children queued instead.
    public static final void collectCandidates(y_2 root, int depth, TruckListItemClick onCandidate) {
        // A stack with room for 16 to start; the root itself is never tested, only its
        // descendants.
        MeasureResultList measureResultList = new MeasureResultList(new y_2[16], 0);
        List children = root.getChildren$ui_release(false, false, false);
        traversal:
        while (true) {
            // Each pass of the outer loop pushes the pending children on top. A non-scrollable
            // node's children are therefore visited before its remaining siblings.
            measureResultList.addAll(measureResultList.getSize(), children);
            while (measureResultList.getSize() != 0) {
                // Pops from the end, so siblings are visited last to first.
                y_2 node = (y_2) measureResultList.removeAt(measureResultList.getSize() - 1);
                if (!C_2.isHidden(node)) {
                    if (node.getUnmergedConfig$ui_release().contains(S_2.a.getDisabled())) {
                        continue;
                    }
                    v1_2 findCoordinatorToGetBounds$ui_release = node.findCoordinatorToGetBounds$ui_release();
                    if (findCoordinatorToGetBounds$ui_release == null) {
                        // A visible, enabled node without a coordinator aborts the whole search
                        // rather than being skipped.
                        throw ComposeNodeKt.illegalState("Expected semantics node to have a coordinator.");
                    }
                    LayoutCoordinates coordinates = findCoordinatorToGetBounds$ui_release.getCoordinates();
                    IntSizeValue2 roundToIntRect = v1.y_2.roundToIntRect(LayoutCoordinatesKt.boundsInWindow(coordinates));
                    if (roundToIntRect.isEmpty()) {
                        continue;
                    } else {
                        Function2 scrollCaptureScrollByAction = getScrollCaptureScrollByAction(node);
                        m_2 verticalRange = (m_2) r_2.getOrNull(node.getUnmergedConfig$ui_release(), S_2.a.getVerticalScrollAxisRange());
                        // A node needs both a scroll-by action and a vertical range maximum above
                        // 0. A list whose range maximum is 0 is only looked through for its
                        // children.
                        if (scrollCaptureScrollByAction != null && verticalRange != null && ((Number) verticalRange.getMaxValue().invoke()).floatValue() > 0.0f) {
                            int childDepth = depth + 1;
                            onCandidate.invoke(new ScrollCaptureCandidate(node, childDepth, roundToIntRect, coordinates));
                            // Recursion handles a candidate's subtree so nested candidates get
                            // depth plus one; its children are never pushed onto this stack.
                            collectCandidates(node, childDepth, onCandidate);
                        } else {
                            children = node.getChildren$ui_release(false, false, false);
                            // Restarts the outer loop so that these children are pushed before
                            // popping continues.
                            continue traversal;
                        }
                    }
                }
            }
            return;
        }
    }

    @Nullable
    public static final Function2<A0.g_2, Continuation<? super A0.g_2>, Object> getScrollCaptureScrollByAction(@NotNull y_2 node) {
        return (Function2) r_2.getOrNull(node.getUnmergedConfig$ui_release(), o_2.a.getScrollByOffset());
    }
}
