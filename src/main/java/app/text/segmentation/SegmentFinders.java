/*
 * Picks a grapheme cluster finder by platform version. From API level 29 up it uses the
 * paint-based iterator, and below that it uses the BreakIterator one, which ignores the paint.
 */
package app.text.segmentation;

import android.os.Build;
import android.text.TextPaint;

import androidx.compose.ui.text.android.selection.SegmentFinder;

import org.jetbrains.annotations.NotNull;

public abstract class SegmentFinders {
    @NotNull
    public static final SegmentFinder createGraphemeClusterSegmentFinder(@NotNull CharSequence charSequence, @NotNull TextPaint textPaint) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new PaintGraphemeIterator(charSequence, textPaint);
        }
        return new BreakIteratorGraphemeIterator(charSequence);
    }
}
