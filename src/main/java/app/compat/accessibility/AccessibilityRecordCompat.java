/*
 * Static helpers that pass max-scroll and source settings straight to a framework
 * AccessibilityRecord. Each helper is deprecated, and its ReplaceWith expression is the same
 * direct call on the record.
 */
package app.compat.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ReplaceWith;

public abstract class AccessibilityRecordCompat {
    @Deprecated
    @ReplaceWith(expression = "record.setMaxScrollX(maxScrollX)")
    public static void setMaxScrollX(@NonNull AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    @Deprecated
    @ReplaceWith(expression = "record.setMaxScrollY(maxScrollY)")
    public static void setMaxScrollY(@NonNull AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    /**
     * Root and virtual descendant id go through unchanged, and a null root is forwarded as is to
     * the framework.
     */
    @Deprecated
    @ReplaceWith(expression = "record.setSource(root, virtualDescendantId)")
    public static void setSource(@NonNull AccessibilityRecord record, @Nullable View root,
            int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }
}
