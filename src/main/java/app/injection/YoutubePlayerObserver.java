/*
 * LiveData observer for YoutubePlayerActivity, with the reaction chosen by action. Action 0
 * finishes the activity. Any other value hides the preview image, play button and title, shows the
 * player layout and brings the player view to the front. It then starts playback if the activity's
 * player is set.
 */
package app.injection;

import androidx.lifecycle.Observer;

import com.cyrabex.buyer.ui.activity.YoutubePlayerActivity;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

import app.databinding.YoutubePlayerBinding;

import kotlin.Unit;

public final class YoutubePlayerObserver implements Observer {
    public final int action;
    public final YoutubePlayerActivity activity;

    public YoutubePlayerObserver(YoutubePlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        YoutubePlayerActivity activity = this.activity;
        int action = this.action;
        // The emitted value is only cast, never used; a value that is not Unit or null throws
        // ClassCastException.
        Unit unit = (Unit) value;
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                YoutubePlayerBinding binding = (YoutubePlayerBinding) activity.getMBinding();
                // 8 is View.GONE, which also takes the view out of layout; the 0 used below for
                // playerLayout is View.VISIBLE.
                binding.previewImage.setVisibility(8);
                ((YoutubePlayerBinding) activity.getMBinding()).previewPlayButton.setVisibility(8);
                ((YoutubePlayerBinding) activity.getMBinding()).previewTitle.setVisibility(8);
                ((YoutubePlayerBinding) activity.getMBinding()).playerLayout.setVisibility(0);
                ((YoutubePlayerBinding) activity.getMBinding()).playerView.bringToFront();
                YouTubePlayer player = activity.player;
                // With a null player the views still switch to the player layout, but nothing
                // starts playing.
                if (player != null) {
                    player.play();
                    break;
                }
                break;
        }
    }
}
