package app.detail.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.itemdetail2.ImageBoxVideoPlayerView
import app.util2.AppVersionProvider

/**
 * Full-screen video player of the booking steps: plays videoUrl and calls onBackPressed when
 * closed.
 */
object VideoPlayerHost {
    @Composable
    fun VideoPlayerUI(videoUrl: String?, onBackPressed: () -> Unit) {
        val activity = LocalContext.current as? Activity
        ImageBoxVideoPlayerView(videoUrl ?: "", AppVersionProvider.getAppVersion(activity), onBackPressed)
    }
}
