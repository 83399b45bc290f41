/*
 * Singleton entry point that wraps a Compose segment finder in a new platform adapter on each
 * call. It caches nothing, so two calls with the same finder yield two distinct adapters.
 */
package app.text.segmentation;

import android.text.SegmentFinder;

import org.jetbrains.annotations.NotNull;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    @NotNull
    public final SegmentFinder toAndroidSegmentFinder$ui_text(@NotNull androidx.compose.ui.text.android.selection.SegmentFinder segmentFinder) {
        return new PlatformSegmentFinderAdapter(segmentFinder);
    }
}
