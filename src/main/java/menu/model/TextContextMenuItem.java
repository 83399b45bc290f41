/*
 * Immutable menu entry that pairs the key from MenuItemBase with a label, an int icon value and a
 * callback taking the TextContextMenuSession. The fields are set once in the constructor and only
 * read afterwards through the getters.
 */
package menu.model;

import kotlin.Unit;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Context menu item with a label, a leading icon and a click action.
 */
public final class TextContextMenuItem extends MenuItemBase {
    public final String label;
    public final int leadingIcon;

    public final Function1 onClick;

    public TextContextMenuItem(@NotNull Object key, @NotNull String label, int leadingIcon, @NotNull Function1<? super TextContextMenuSession, Unit> onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public final int getLeadingIcon() {
        return leadingIcon;
    }

    @NotNull
    public final Function1<TextContextMenuSession, Unit> getOnClick() {
        return onClick;
    }

    /**
     * Builds a debug string such as TextContextMenuItem(key=k, label="Copy", leadingIcon=0); the
     * label is wrapped in quotes and the onClick callback is left out.
     */
    @Override
    @NotNull
    public String toString() {
        return "TextContextMenuItem(key=" +
                getKey() +
                ", label=\"" +
                label +
                "\", leadingIcon=" +
                leadingIcon +
                ')';
    }
}
