/*
 * Wraps a finished image result in a DrawablePair that fades from the target's current drawable to
 * the result's drawable over a fixed duration, then hands that pair to the transition target. The
 * constructor stores the target, the result and the timing options, and it rejects a non-positive
 * duration. transition() builds the pair once and sends it to onSuccess or onError, depending on
 * the result's concrete type.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import app.image.drawable.DrawablePair;
import app.image.request.ErrorResult;
import app.image.request.ImageResult;
import app.image.request.SuccessResult;
import app.image.size.Scale;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class CrossfadeTransition implements Transition {
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;
    public final TransitionTarget target;
    public final ImageResult result;

    @JvmOverloads
    public CrossfadeTransition(@NotNull TransitionTarget transitionTarget, @NotNull ImageResult imageResult, int i, boolean z) {
        this.target = transitionTarget;
        this.result = imageResult;
        this.durationMillis = i;
        this.preferExactIntrinsicSize = z;
        // The fields are set before this check, but the exception still stops the object from
        // being returned; a duration of 0 or -100 both throw.
        if (i <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    public final int getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean getPreferExactIntrinsicSize() {
        return this.preferExactIntrinsicSize;
    }

    @Override // coil.transition.Transition
    public void transition() {
        TransitionTarget transitionTarget = this.target;
        Drawable drawable = transitionTarget.getDrawable();
        Drawable drawable2 = this.result.getDrawable();
        Scale scale = this.result.getRequest().getScale();
        ImageResult imageResult = this.result;
        // The fifth argument is true unless the result is a SuccessResult whose placeholder was
        // cached. An ErrorResult always passes true, and a success with a cached placeholder
        // passes false.
        DrawablePair drawablePair = new DrawablePair(drawable, drawable2, scale, this.durationMillis, !(imageResult instanceof SuccessResult) || !((SuccessResult) imageResult).isPlaceholderCached(), this.preferExactIntrinsicSize);
        ImageResult imageResult2 = this.result;
        // A result that is neither a success nor an error still builds the pair, but nothing is
        // delivered to the target.
        if (imageResult2 instanceof SuccessResult) {
            transitionTarget.onSuccess(drawablePair);
        } else if (imageResult2 instanceof ErrorResult) {
            transitionTarget.onError(drawablePair);
        }
    }
}
