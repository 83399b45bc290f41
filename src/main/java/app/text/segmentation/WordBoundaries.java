/*
 * Computes word end and start offsets from a TextBoundaryIterator. It chooses between a
 * punctuation run and the two-word-boundary rule by looking at the neighbouring boundary, and
 * falls back to the starting offset when the chosen query finds nothing.
 */
package app.text.segmentation;

import org.jetbrains.annotations.NotNull;

public abstract class WordBoundaries {
    public static final int getWordEnd(@NotNull TextBoundaryIterator textBoundaryIterator, int i) {
        int nextWordEndOnTwoWordBoundary;
        // If the next boundary after i follows punctuation, the end comes from the punctuation
        // run. Otherwise it comes from the word rule.
        if (textBoundaryIterator.isAfterPunctuation(textBoundaryIterator.nextBoundary(i))) {
            nextWordEndOnTwoWordBoundary = textBoundaryIterator.getPunctuationEnd(i);
        } else {
            nextWordEndOnTwoWordBoundary = textBoundaryIterator.getNextWordEndOnTwoWordBoundary(i);
        }
        // A -1 answer means no end was found, so i itself is returned. For example, a lookup from
        // 10 that yields -1 gives 10, a zero-length move.
        return nextWordEndOnTwoWordBoundary == -1 ? i : nextWordEndOnTwoWordBoundary;
    }

    public static final int getWordStart(@NotNull TextBoundaryIterator textBoundaryIterator, int i) {
        int prevWordBeginningOnTwoWordsBoundary;
        // Mirrors getWordEnd: punctuation at the preceding boundary selects the start of the
        // punctuation run.
        if (textBoundaryIterator.isOnPunctuation(textBoundaryIterator.prevBoundary(i))) {
            prevWordBeginningOnTwoWordsBoundary = textBoundaryIterator.getPunctuationBeginning(i);
        } else {
            prevWordBeginningOnTwoWordsBoundary = textBoundaryIterator.getPrevWordBeginningOnTwoWordsBoundary(i);
        }
        return prevWordBeginningOnTwoWordsBoundary == -1 ? i : prevWordBeginningOnTwoWordsBoundary;
    }
}
