/*
 * Sets an activity's screen orientation from two VideoPlayerActivity view-model flags,
 * isFullScreen and isLandscapeVideo. Landscape is chosen only when both are true; otherwise the
 * system picks the orientation again. create and invoke give each run a new instance holding the
 * same two activity references. The flags are read from playerActivity, but orientation is applied
 * to activity.
 */
package app.injection;

import android.app.Activity;

import com.cyrabex.buyer.ui.activity.VideoPlayerActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VideoOrientationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final VideoPlayerActivity playerActivity;

    public VideoOrientationCoroutine(VideoPlayerActivity playerActivity, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.playerActivity = playerActivity;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new VideoOrientationCoroutine(playerActivity, activity, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        VideoPlayerActivity playerActivity = this.playerActivity;
        // Landscape lock only when full screen shows a landscape video
        int mode = 1;
        // Example: full screen true and landscape false makes the second test true, so mode drops
        // to 0; both true keep mode at 1. Each getValue must be a non-null Boolean or the unboxing
        // throws.
        if (!((Boolean) playerActivity.videoPlayerViewModel().isFullScreen().getValue()).booleanValue() || !((Boolean) playerActivity.videoPlayerViewModel().isLandscapeVideo().getValue()).booleanValue()) {
            mode = 0;
        }
        Activity activity = this.activity;
        if (mode == 1) {
            // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which fixes the screen in landscape.
            activity.setRequestedOrientation(0);
        } else {
            if (mode != 0) {
                throw new NoWhenBranchMatchedException();
            }
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands the choice back to the system.
            activity.setRequestedOrientation(-1);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VideoOrientationCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
