/*
 * Defines a corner size that ignores its bounds and returns the stored value. Equality and hashing
 * are based only on that float, so two instances built with the same value compare equal.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that always returns the same value, whatever the bounds.
 */
public final class AbsoluteCornerSize implements CornerSize {

    public final float value;

    public AbsoluteCornerSize(float value) {
        this.value = value;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }

        AbsoluteCornerSize otherAbsoluteCornerSize = (AbsoluteCornerSize) o;

        // This compares the raw floats with ==, so for example 8f and 8f match, while a NaN value
        // never equals another instance.
        return value == otherAbsoluteCornerSize.value;
    }

    @Override
    public int hashCode() {
        // The float is boxed into a one-element array, so for value 8f the result is 31 +
        // Float.valueOf(8f).hashCode().
        return Arrays.hashCode(new Object[]{value});
    }
}
