/*
 * Represents a corner size computed as another CornerSize plus a fixed offset, with the result
 * clamped at zero. The constructor collapses any chain of these wrappers into one level, so
 * equality and hashing compare the innermost wrapped size together with the summed offset.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that adds a constant offset to another {@link CornerSize}, never going
 * below zero.
 */
public final class AddedCornerSize implements CornerSize {

    public final CornerSize wrapped;
    public final float offset;

    public AddedCornerSize(float offset, @NonNull CornerSize wrapped) {
        // Flatten nested wrappers, summing their offsets.
        CornerSize currentWrapped = wrapped;
        float accumulatedOffset = offset;
        // After this loop, wrapped is never an AddedCornerSize. For example, new
        // AddedCornerSize(2, new AddedCornerSize(3, base)) ends with wrapped = base and offset =
        // 5, because the inner wrapper was already flattened when it was built.
        while (currentWrapped instanceof AddedCornerSize) {
            AddedCornerSize nested = (AddedCornerSize) currentWrapped;
            currentWrapped = nested.wrapped;
            accumulatedOffset += nested.offset;
        }
        this.wrapped = currentWrapped;
        this.offset = accumulatedOffset;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // A negative offset can push the sum below zero, and the result is then clamped. For
        // example, a wrapped size of 4 with an offset of -6 gives max(0, -2) = 0.
        return Math.max(0f, wrapped.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AddedCornerSize)) {
            return false;
        }

        AddedCornerSize otherAddedCornerSize = (AddedCornerSize) o;

        // Because nesting is flattened, a chain of 2 then 3 over base equals a single wrapper of 5
        // over base.
        return wrapped.equals(otherAddedCornerSize.wrapped) && offset == otherAddedCornerSize.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrapped, offset});
    }
}
