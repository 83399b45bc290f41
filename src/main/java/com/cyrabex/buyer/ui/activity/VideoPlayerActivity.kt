/*
 * Plays one video URL from the launching intent with ExoPlayer inside a Compose screen, with exit
 * and full-screen icons laid over it. init stores the URL in the view model before ComposeUi
 * builds the player from it. The view model also holds the full-screen flag, the video's landscape
 * flag and the last playback position, so these outlive the composition. Effects tie the player to
 * the screen: orientation follows the full-screen flag, playback follows resume and pause, and
 * disposal saves the position and releases the player.
 */
package com.cyrabex.buyer.ui.activity

import android.content.pm.ActivityInfo
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.base.BaseComposeActivity
import app.injection.VideoPlayerAction
import app.compose.module.ActivityFinder
import app.compose.module.CustomModifier
import app.theme.color_white
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel

class VideoPlayerActivity : BaseComposeActivity() {

    @get:JvmName("videoPlayerViewModel")
    val viewModel: VideoPlayerViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observerViewModel() {
        with(viewModel) {}
    }

    override fun init() {
        // This must run before ComposeUi reads videoUrl, because the player is built once from it.
        // A missing extra stores null, which orEmpty later turns into an empty string.
        viewModel.setVideoUrl(intent.getStringExtra("videoUrl"))
    }

    @OptIn(UnstableApi::class)
    @Composable
    override fun ComposeUi() {

        val context = LocalContext.current
        val activity = ActivityFinder.findActivity(context)
        val lifecycleOwner = LocalLifecycleOwner.current
        val userAgent = AppVersionProvider.getGlideUserAgent(activity)

        val currentVideoOrientation = viewModel.isFullScreen.value

        // In full screen, a landscape video fills the whole box and a portrait video only fills
        // the width. Outside full screen, the view is a width-filling 16:9 box, so a 360 dp wide
        // screen gets a 202.5 dp tall player.
        val videoModifier = if (currentVideoOrientation) {
            if (viewModel.isLandscapeVideo.value) { Modifier.fillMaxSize() } else { Modifier.fillMaxWidth() }
        } else { Modifier.fillMaxWidth().aspectRatio(16f / 9f) }

        // remember builds the player once per composition. If the composition is rebuilt, the new
        // player seeks to the position saved on dispose.
        val player = remember {
            val player = ExoPlayer.Builder(context).build()
            val playerUrl = viewModel.videoUrl.value.orEmpty()
            Log.d("AP_LOG", "playerUrl : $playerUrl")
            // The app's user agent is sent on every HTTP request, for both the playlist and the
            // progressive source.
            val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
            val mediaItem = MediaItem.fromUri(playerUrl)
            // HLS playlists need their own source; everything else is played progressively
            val mediaSource = if(playerUrl.lowercase().substringBefore('?').substringBefore('#').endsWith("m3u8")) {
                // For example, "…/live.M3U8?token=1#t" lowercases to "…/live.m3u8?token=1#t",
                // loses its query and fragment, ends with "m3u8", and takes this branch.
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            player.setMediaSource(mediaSource)
            player.prepare()
            player.seekTo(viewModel.currentPosition.longValue)
            player
        }

        LaunchedEffect(currentVideoOrientation) {
            // The effect is keyed on the full-screen flag, so it runs again each time the flag
            // flips. Full screen lets the sensor choose either landscape direction, and normal
            // mode locks the screen to portrait.
            activity?.requestedOrientation = if (viewModel.isFullScreen.value) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        DisposableEffect (player) {
            onDispose {
                // The position is read before release so the view model keeps it, and a rebuilt
                // player can seek back to it.
                viewModel.setCurrentPosition(player.currentPosition)
                player.release()
            }
        }

        // Playback follows visibility: ON_RESUME starts, ON_PAUSE pauses, so leaving the app stops
        // sound without losing the buffer.
        DisposableEffect(lifecycleOwner) {
            val playEvent = Lifecycle.Event.ON_RESUME
            val playPauseEvent = Lifecycle.Event.ON_PAUSE
            val destroyEvent = Lifecycle.Event.ON_DESTROY
            val observer = LifecycleEventObserver { _, event ->
                if (event == playEvent) {
                    player.playWhenReady = true
                } else if (event == playPauseEvent) {
                    player.playWhenReady = false
                } else if (event == destroyEvent) {
                    // ON_DESTROY stops and releases the player here, in addition to the release in
                    // onDispose.
                    player.stop()
                    player.release()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                player.stop()
                player.release()
            }
        }

        // The system back press goes through the same action, code 0, as the exit icon.
        BackHandler(onBack = { VideoPlayerAction(this, 0).invoke() })

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color_white)
        ) {

            AndroidView(
                modifier = Modifier
                    .then(videoModifier)
                    .background(color_white)
                    .align(Alignment.Center),
                factory = {
                    PlayerView(it).apply {
                        // The built-in controls are hidden, so the overlaid icons are the only
                        // on-screen controls, and the buffering spinner shows whenever the player
                        // buffers.
                        useController = false
                        this.player = player
                        setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)}
                }
            )

            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_exit),
                    contentDescription = null,
                    modifier = CustomModifier.removeEffectClickable(Modifier) {
                        VideoPlayerAction(this@VideoPlayerActivity, 0).invoke()
                    })

                Image(
                    painter = painterResource(id = R.drawable.ic_screen),
                    contentDescription = null,
                    modifier = CustomModifier.removeEffectClickable(Modifier) {
                        // The full-screen icon sends code 1, where exit and back send code 0.
                        VideoPlayerAction(this@VideoPlayerActivity, 1).invoke()
                    })

            }

        }
    }
}
