package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Adds an offset to a given {@link CornerSize}; a {@link FixedCornerSize} is returned unchanged.
 */
public final class CornerSizeAdder implements ShapeAppearanceModel.CornerSizeUnaryOperator {

    public final float amount;

    public CornerSizeAdder(float amount) {
        this.amount = amount;
    }

    @NonNull
    @Override
    public CornerSize apply(@NonNull CornerSize input) {
        // Only FixedCornerSize is exempt. Any other input, AbsoluteCornerSize included, is
        // wrapped, and nested offsets are summed.
        if (input instanceof FixedCornerSize) {
            return input;
        }
        return new AddedCornerSize(amount, input);
    }
}
