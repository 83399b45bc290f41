package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

public abstract class CornerPathOperation {
    /**
     * Builds the corner path, using the radius that the corner size gives for the bounds.
     */
    public void getCornerPath(
            @NonNull PathBuilder pathBuilder,
            float angleStart,
            float angleSpan,
            @NonNull RectF ovalBound,
            @NonNull CornerSize cornerSize) {
        // The radius is resolved once from ovalBound. Subclasses only see the number, never the
        // CornerSize or the bounds.
        getCornerPath(pathBuilder, angleStart, angleSpan, cornerSize.getCornerSize(ovalBound));
    }

    /**
     * Builds the corner path for the given radius.
     */
    public abstract void getCornerPath(
            @NonNull PathBuilder pathBuilder,
            float angleStart,
            float angleSpan,
            float radius);
}
