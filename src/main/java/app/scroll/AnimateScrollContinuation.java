/*
 * Holds the suspended state of a scrollBy call on TruckGalleryItemClick. When resumed, it records
 * the result and calls scrollBy again, passing itself, so the call picks up from its saved label.
 */
package app.scroll;

import app.reflect.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimateScrollContinuation extends ContinuationBase {
    public int label;
    public final TruckGalleryItemClick owner;
    public Object result;

    public AnimateScrollContinuation(TruckGalleryItemClick truckGalleryItemClick, Continuation continuation) {
        super(continuation);
        this.owner = truckGalleryItemClick;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit as a resumption marker; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollBy(0.0f, this);
    }
}
