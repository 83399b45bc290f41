package app.util;

import util.DebugLogger;

/**
 * Stateless helpers; callers use the shared INSTANCE rather than constructing new ones.
 */
public final class MathUtils {
    public static final MathUtils INSTANCE = new MathUtils();

    // Maps value from [inputStart, inputStop] onto [start, stop], clamping the fraction to [0, 1].
    public final float constrainedMap(float start, float stop, float inputStart, float inputStop, float value) {
        return lerp(start, stop, Math.max(0.0f, Math.min(1.0f, lerpInv(inputStart, inputStop, value))));
    }

    public final float lerp(float start, float stop, float fraction) {
        // Argument order passed to DebugLogger.lerp differs from this method's own parameter
        // order.
        return DebugLogger.lerp(stop, start, fraction, start);
    }

    // Fraction of value between start and stop; 0 when the range is empty.
    public final float lerpInv(float start, float stop, float value) {
        return start == stop ? 0.0f : (value - start) / (stop - start);
    }
}
