/*
 * Translates Compose semantics into Android accessibility collection metadata for containers and
 * their items. A container that declares CollectionInfo passes its counts through. A
 * SelectableGroup without declared info gets its counts from the children that carry the Selected
 * key. An item either passes declared CollectionItemInfo through or, under a SelectableGroup
 * parent, gets a position from how many selected siblings were placed before it. Both derived
 * paths call isVerticallyStacked to choose rows versus columns.
 */
package app.semantics;

import accessibility.AccessibilityNodeInfoCompat;
import accessibility.CollectionInfoCompat;
import accessibility.CollectionItemInfoCompat;

import geometry.Offset;

import internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import org.jetbrains.annotations.NotNull;

import semantics.CollectionInfo;
import semantics.CollectionItemInfo;
import semantics.SemanticsConfigurationKt;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

public abstract class CollectionSemantics {

    /**
     * @param arrayList the list of elements
     * @return whether or not the elements are stacked vertically
     */
    public static final boolean isVerticallyStacked(ArrayList<SemanticsNode> arrayList) {
        if (arrayList.size() < 2) {
            // Default return true
            return true;
        }
        // Distances between the centres of neighbouring elements
        List<Offset> arrayList2;
        if (arrayList.size() <= 1) {
            arrayList2 = CollectionsKt__CollectionsKt.emptyList();
        } else {
            ArrayList<Offset> deltas = new ArrayList<>();
            SemanticsNode previous = arrayList.get(0);
            // Walks neighbour pairs. Each step advances i first, so current runs from index 1 to
            // the last index while previous trails one behind.
            int lastIndex = CollectionsKt__CollectionsKt.getLastIndex(arrayList);
            int i = 0;
            while (i < lastIndex) {
                i++;
                SemanticsNode current = arrayList.get(i);
                // Centres are packed into a long with the x float bits in the high 32 bits and the
                // y float bits in the low 32 bits. The absolute differences are packed the same
                // way.
                float deltaX = Math.abs(Float.intBitsToFloat((int) (previous.getBoundsInRoot().getCenter_F1C5BW0() >> 32))
                        - Float.intBitsToFloat((int) (current.getBoundsInRoot().getCenter_F1C5BW0() >> 32)));
                float deltaY = Math.abs(Float.intBitsToFloat((int) (previous.getBoundsInRoot().getCenter_F1C5BW0()
                        & 0xffffffffL))
                        - Float.intBitsToFloat((int) (current.getBoundsInRoot().getCenter_F1C5BW0() & 0xffffffffL)));
                deltas.add(Offset.box_impl(Offset.constructor_impl(((long) Float.floatToRawIntBits(deltaX) << 32)
                        | (Float.floatToRawIntBits(deltaY) & 0xffffffffL))));
                previous = current;
            }
            arrayList2 = deltas;
        }
        // Sum of all distances
        long sum;
        // A single delta is used as is; longer lists are added up component-wise.
        if (arrayList2.size() == 1) {
            sum = ((Offset) CollectionsKt___CollectionsKt.first(arrayList2)).unbox_impl();
        } else {
            if (arrayList2.isEmpty()) {
                Preconditions.throwUnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = CollectionsKt___CollectionsKt.first(arrayList2);
            int lastIndex = CollectionsKt__CollectionsKt.getLastIndex(arrayList2);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    long element = ((Offset) arrayList2.get(i)).unbox_impl();
                    first = Offset.box_impl(Offset.plus_MK_Hz9U(((Offset) first).unbox_impl(), element));
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            sum = ((Offset) first).unbox_impl();
        }
        float totalX = Float.intBitsToFloat((int) (sum >> 32));
        // Returns true only when the summed vertical distance is strictly smaller than the summed
        // horizontal one. For centres (0,0), (100,0) and (200,0), the deltas are (100,0) twice and
        // the sum is (200,0); 0 < 200 gives true. Equal sums or a NaN component give false.
        if (!(Float.intBitsToFloat((int) (sum & 0xffffffffL)) < totalX)) {
            return false;
        }
        return true;
    }

    public static final boolean hasCollectionInfo(@NotNull SemanticsNode semanticsNode) {
        // True when the node's config has a CollectionInfo or a SelectableGroup entry, the two
        // cases setCollectionInfo handles.
        return SemanticsConfigurationKt.getOrNull(semanticsNode.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo()) != null || SemanticsConfigurationKt.getOrNull(semanticsNode.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) != null;
    }

    public static final void setCollectionInfo(@NotNull SemanticsNode semanticsNode, @NotNull AccessibilityNodeInfoCompat nodeInfo) {
        CollectionInfo semanticsCollectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(semanticsNode.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo());
        // Declared CollectionInfo wins: its row and column counts are copied with hierarchical
        // false and selection mode 0, and the selectable-group path is skipped.
        if (semanticsCollectionInfo != null) {
            nodeInfo.setCollectionInfo(CollectionInfoCompat.obtain(semanticsCollectionInfo.getRowCount(), semanticsCollectionInfo.getColumnCount(), false, 0));
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Only children whose config contains the Selected key count, whether that key is true or
        // false.
        if (SemanticsConfigurationKt.getOrNull(semanticsNode.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) != null) {
            List<SemanticsNode> replacedChildren$ui_release = semanticsNode.getReplacedChildren$ui_release();
            int size = replacedChildren$ui_release.size();
            for (int i = 0; i < size; i++) {
                SemanticsNode semanticsNode2 = replacedChildren$ui_release.get(i);
                if (semanticsNode2.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    arrayList.add(semanticsNode2);
                }
            }
        }
        // With no such children, nodeInfo is left unchanged. When isVerticallyStacked returns
        // true, the group reports 1 row and one column per child; for example, three side-by-side
        // children give 1 row and 3 columns. When it returns false, the group reports one row per
        // child and 1 column.
        if (!arrayList.isEmpty()) {
            boolean isVerticallyStacked = isVerticallyStacked(arrayList);
            nodeInfo.setCollectionInfo(CollectionInfoCompat.obtain(isVerticallyStacked ? 1 : arrayList.size(), isVerticallyStacked ? arrayList.size() : 1, false, 0));
        }
    }

    public static final void setCollectionItemInfo(@NotNull SemanticsNode node, @NotNull AccessibilityNodeInfoCompat nodeInfo) {
        // The Selected flag falls back to DefaultSelectionValues.SELECTED_DEFAULT when the node's
        // config lacks it.
        CollectionItemInfo collectionItemInfo = (CollectionItemInfo) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getCollectionItemInfo());
        if (collectionItemInfo != null) {
            // Declared item info is reported as is; a selectable-group parent below sets it again.
            nodeInfo.setCollectionItemInfo(CollectionItemInfoCompat.obtain(collectionItemInfo.getRowIndex(), collectionItemInfo.getRowSpan(), collectionItemInfo.getColumnIndex(), collectionItemInfo.getColumnSpan(), false, (Boolean) node.getConfig().getOrElse(SemanticsProperties.INSTANCE.getSelected(), DefaultSelectionValues.SELECTED_DEFAULT)));
        }
        SemanticsNode parent = node.getParent();
        if (parent != null && SemanticsConfigurationKt.getOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) != null) {
            CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo());
            // A position is derived only when the parent declares no CollectionInfo or declares
            // non-negative row and column counts, and the node itself carries the Selected key.
            if ((collectionInfo == null || collectionInfo.getRowCount() >= 0 && collectionInfo.getColumnCount() >= 0)
                    && node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                ArrayList arrayList = new ArrayList();
                List<SemanticsNode> replacedChildren$ui_release = parent.getReplacedChildren$ui_release();
                int size = replacedChildren$ui_release.size();
                // Number of selected siblings placed before this node
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    SemanticsNode semanticsNode2 = replacedChildren$ui_release.get(i2);
                    if (semanticsNode2.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                        arrayList.add(semanticsNode2);
                        // Order comes from layout place order, not list order. A node placed after
                        // two selected siblings gets position 2, even if it appears earlier in the
                        // children list.
                        if (semanticsNode2.getLayoutNode$ui_release().getPlaceOrder$ui_release() < node.getLayoutNode$ui_release().getPlaceOrder$ui_release()) {
                            i++;
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    // Uses the same stacking test as setCollectionInfo, so item positions match
                    // the container's shape. True gives row 0 and a column equal to the position;
                    // false gives the position as row and column 0. Each span is 1.
                    boolean isVerticallyStacked = isVerticallyStacked(arrayList);
                    CollectionItemInfoCompat obtain = CollectionItemInfoCompat.obtain(isVerticallyStacked ? 0 : i, 1, isVerticallyStacked ? i : 0, 1, false, (Boolean) node.getConfig().getOrElse(SemanticsProperties.INSTANCE.getSelected(), DefaultSelectionValues.SELECTED_DEFAULT));
                    if (obtain != null) {
                        nodeInfo.setCollectionItemInfo(obtain);
                    }
                }
            }
        }
    }
}
