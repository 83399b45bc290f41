/*
 * Turns raw boundaries from a TextBoundaryIterator into word segment starts and ends over the
 * given text. It skips boundaries that touch whitespace, so a segment never begins or ends on a
 * space. Each method loops on the iterator from the given offset and returns -1 as soon as the
 * iterator does.
 */
package app.text.segmentation;

import androidx.compose.ui.text.android.selection.SegmentFinder;

import org.jetbrains.annotations.NotNull;

public final class WordSegmentFinder implements SegmentFinder {
    public final TextBoundaryIterator boundaries;
    public final CharSequence text;

    public WordSegmentFinder(@NotNull CharSequence charSequence, @NotNull TextBoundaryIterator textBoundaryIterator) {
        this.text = charSequence;
        this.boundaries = textBoundaryIterator;
    }

    /**
     * Skips boundaries whose preceding character is whitespace. With boundaries 0, 2, 4, 6 over
     * "ab  cd", a search from 2 rejects 4 (char 3 is a space) and returns 6.
     */
    @Override
    public int nextEndBoundary(int i) {
        int nextBoundary;
        do {
            nextBoundary = this.boundaries.nextBoundary(i);
            if (nextBoundary == -1) {
                return -1;
            }
            i = nextBoundary;
        } while (Character.isWhitespace(this.text.charAt(nextBoundary - 1)));
        return i;
    }

    @Override
    public int nextStartBoundary(int i) {
        int nextBoundary;
        while (true) {
            nextBoundary = this.boundaries.nextBoundary(i);
            if (nextBoundary == -1) {
                return -1;
            }
            // The end of the text is never a segment start
            if (nextBoundary == this.text.length()) {
                return -1;
            }
            // A start needs a non-whitespace character at the boundary. From 0 in "ab  cd",
            // boundary 2 is a space and is skipped, giving 4.
            if (!Character.isWhitespace(this.text.charAt(nextBoundary))) {
                break;
            }
            i = nextBoundary;
        }
        return nextBoundary;
    }

    @Override
    public int previousEndBoundary(int i) {
        int prevBoundary;
        do {
            prevBoundary = this.boundaries.prevBoundary(i);
            // Offset 0 cannot end a segment and would make charAt(-1) throw below, so reaching it
            // ends the search with -1.
            if (prevBoundary == -1 || prevBoundary == 0) {
                return -1;
            }
            i = prevBoundary;
        } while (Character.isWhitespace(this.text.charAt(prevBoundary - 1)));
        return i;
    }

    @Override
    public int previousStartBoundary(int i) {
        int prevBoundary;
        do {
            prevBoundary = this.boundaries.prevBoundary(i);
            if (prevBoundary == -1) {
                return -1;
            }
            i = prevBoundary;
        } while (Character.isWhitespace(this.text.charAt(prevBoundary)));
        return i;
    }
}
