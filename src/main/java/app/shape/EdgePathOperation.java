package app.shape;

import androidx.annotation.NonNull;

public class EdgePathOperation {
    /** Draws a straight edge of the given length onto the PathBuilder. */
    public void getEdgePath(
            float edgeLength, float center, float interpolation, @NonNull PathBuilder path) {
        // center and interpolation are ignored. The edge is always a straight line along x.
        path.lineTo(edgeLength, 0);
    }
}
