/*
 * A singleton MotionDurationScale whose scale factor is always 0. The CoroutineContext element
 * methods are delegated to shared helpers, passing this instance.
 */
package app.scroll;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZeroMotionDurationScale implements MotionDurationScale {
    @NotNull
    public static final ZeroMotionDurationScale INSTANCE = new ZeroMotionDurationScale();

    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return u0.p_2.get(this, key);
    }

    public final CoroutineContext.Key getKey() {
        return u0.o_2.a(this);
    }

    public float getScaleFactor() {
        // In Compose, a factor of 0 makes animations under this context jump to their end at once.
        return 0.0f;
    }

    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return u0.p_2.minusKey(this, key);
    }

    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return u0.p_2.plus(this, context);
    }

    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return u0.p_2.fold(this, initial, operation);
    }
}
