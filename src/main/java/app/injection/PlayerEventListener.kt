package app.injection

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.cyrabex.buyer.ui.activity.VideoPlayerActivity

/**
 * Listener that updates the ViewModel when the video size changes.
 */
class PlayerEventListener(
    val activity: VideoPlayerActivity,
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val w = videoSize.width
        val h = videoSize.height
        // A rotation the decoder has not applied swaps the axes at 90 or 270 degrees. A 1920x1080
        // frame at 90 counts as portrait. A square frame is never landscape.
        val rot = videoSize.unappliedRotationDegrees
        // A 90 or 270 degree rotation swaps width and height
        val isLand = if (rot == 90 || rot == 270) h > w else w > h
        activity.viewModel.setIsLandscapeVideo(isLand)
    }
}
