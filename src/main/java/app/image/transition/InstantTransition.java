/*
 * Delivers an image result to its target at once, with no animation, by calling onSuccess for a
 * SuccessResult and onError for an ErrorResult.
 */
package app.image.transition;

import app.image.request.ErrorResult;
import app.image.request.ImageResult;
import app.image.request.SuccessResult;

import coil.target.Target;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

import org.jetbrains.annotations.NotNull;

public final class InstantTransition implements Transition {
    public final ImageResult result;
    public final TransitionTarget target;

    public InstantTransition(@NotNull TransitionTarget transitionTarget, @NotNull ImageResult imageResult) {
        this.target = transitionTarget;
        this.result = imageResult;
    }

    @Override // coil.transition.Transition
    public void transition() {
        ImageResult imageResult = this.result;
        // The TransitionTarget is used through its Target type, so only the plain success and
        // error callbacks are reached.
        Target target = this.target;
        // Any other result type leaves the target untouched.
        if (imageResult instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) imageResult).getDrawable());
        } else if (imageResult instanceof ErrorResult) {
            target.onError(imageResult.getDrawable());
        }
    }
}
