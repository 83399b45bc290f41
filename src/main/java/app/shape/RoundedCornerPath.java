package app.shape;

import androidx.annotation.NonNull;

/**
 * A rounded corner.
 */
public final class RoundedCornerPath extends CornerPathOperation {

    public final float noValue = -1;

    public RoundedCornerPath() {
    }

    /**
     * Starts the path at the corner and draws a line to the corner's end point.
     */
    @Override
    public void getCornerPath(
            @NonNull PathBuilder pathBuilder,
            float angleStart,
            float angleSpan,
            float radius) {
        pathBuilder.reset(0, radius * angleSpan, 180, 180 - angleStart);
        double angle1 = Math.sin(Math.toRadians(angleStart));
        double angle2 = Math.sin(Math.toRadians(90 - angleStart));

        // sin(90 - a) equals cos(a), so the end point is (sin a, cos a) scaled by radius *
        // angleSpan. For example, radius 10, span 1 and a = 30 give (5, 8.66).
        pathBuilder.lineTo((float)(angle1 * radius * angleSpan), (float)(angle2 * radius * angleSpan));
    }
}
