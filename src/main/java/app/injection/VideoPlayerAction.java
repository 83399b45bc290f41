/*
 * Zero-argument callback for VideoPlayerActivity, with the effect chosen by action. 1 calls the
 * view model's changedIsFullScreen, while 0 and every other value finish the activity. Each path
 * returns Unit.
 */
package app.injection;

import com.cyrabex.buyer.ui.activity.VideoPlayerActivity;
import com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoPlayerAction implements Function0 {
    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerAction(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VideoPlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                ((VideoPlayerViewModel) activity.getMViewModel()).changedIsFullScreen();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
