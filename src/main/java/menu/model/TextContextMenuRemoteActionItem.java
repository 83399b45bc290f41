/*
 * Menu entry that points at one position in a TextClassification, keeping the classification and
 * the index together with the key from MenuItemBase; all three are fixed at construction.
 */
package menu.model;

import android.view.textclassifier.TextClassification;

import org.jetbrains.annotations.NotNull;

/**
 * Context menu item that holds a [TextClassification] and an index into it.
 */
public final class TextContextMenuRemoteActionItem extends MenuItemBase {
    public final TextClassification textClassification;
    /**
     * Stored as given; the constructor does not check it against the classification.
     */
    public final int index;

    public TextContextMenuRemoteActionItem(@NotNull Object key, @NotNull TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public final TextClassification getTextClassification() {
        return textClassification;
    }

    /**
     * Unlike TextContextMenuItem's string, no value here is quoted, and textClassification appears
     * through its own toString.
     */
    @Override
    @NotNull
    public String toString() {
        return "TextContextMenuRemoteActionItem(key=" +
                getKey() +
                ", textClassification=" +
                textClassification +
                ", index=" +
                index +
                ')';
    }
}
