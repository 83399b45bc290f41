/*
 * Holds the suspended state of RoundedButtonClickHandler's scroll-capture image request. Its saved
 * fields carry values across suspension points. invokeSuspend records the result and re-enters the
 * request through its static accessor, passing itself.
 */
package app.scroll;

import app.reflect.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v1.IntSizeValue2;

public final class ScrollCaptureImageContinuation extends ContinuationBase {
    public int label;
    public final RoundedButtonClickHandler owner;
    public Object result;
    public int savedCount;
    public int savedInt;
    public Object savedObject;
    public IntSizeValue2 savedRect;

    public ScrollCaptureImageContinuation(RoundedButtonClickHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as resumed; the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        // The two regular arguments are null here; this continuation goes in as the last argument.
        return RoundedButtonClickHandler._access$onScrollCaptureImageRequest(this.owner, null, null, this);
    }
}
