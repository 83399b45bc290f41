/*
 * Finds grapheme cluster boundaries with the JDK character BreakIterator, which is built once over
 * a String made from the text and then queried by offset.
 */
package app.text.segmentation;

import java.text.BreakIterator;

import org.jetbrains.annotations.NotNull;

public final class BreakIteratorGraphemeIterator extends SegmentIterator {
    public final BreakIterator breakIterator;

    public BreakIteratorGraphemeIterator(@NotNull CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public int next(int i) {
        // Returns the first boundary strictly after i, or BreakIterator.DONE (-1) when i is at or
        // past the last one.
        return this.breakIterator.following(i);
    }

    @Override
    public int previous(int i) {
        // Returns the last boundary strictly before i, or DONE (-1) when none comes before it.
        return this.breakIterator.preceding(i);
    }
}
