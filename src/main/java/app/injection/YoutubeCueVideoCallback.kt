package app.injection

import android.util.Log
import com.cyrabex.buyer.ui.activity.YoutubePlayerActivity
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener

/**
 * Cues the given video once the YouTube player is ready.
 */
class YoutubeCueVideoCallback(
    val activity: YoutubePlayerActivity,
    val videoId: String,
) : AbstractYouTubePlayerListener() {
    override fun onReady() {
        Log.d("AP_LOG", "ycueVideo : $videoId")
        // The video is cued rather than loaded, so it waits at 0 seconds until played. This runs
        // only after onReady, once the player accepts commands.
        activity.youTubePlayer.cueVideo(videoId, 0.0f)
    }
}
