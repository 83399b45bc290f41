/*
 * Forwards each of the four platform boundary queries to the wrapped Compose finder with the same
 * offset and returns its answer unchanged. The adapter adds no logic and holds only the delegate.
 */
package app.text.segmentation;

import android.text.SegmentFinder;

/* Exposes a Compose segment finder as a platform segment finder. */
public final class PlatformSegmentFinderAdapter extends SegmentFinder {
    /**
     * Every query is answered by this finder, and the adapter never checks or translates its
     * results.
     */
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public PlatformSegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder segmentFinder) {
        this.delegate = segmentFinder;
    }

    /**
     * Any not-found value the delegate returns goes straight through to the platform caller.
     */
    public int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    public int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    public int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    public int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }
}
