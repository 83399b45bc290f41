/*
 * Shows a titled, horizontally scrolling row of video players, one for each YouTube item in the
 * view model. Each VideoPlayView builds its own ExoPlayer from an HLS playlist path, keeps it
 * across recompositions, and loads it paused at the start. The player is released when the view
 * leaves composition. A failed build leaves an empty frame above the title. With no items, only
 * the section title is drawn.
 */
package app.home.ui

import android.util.Log
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.compose.module.ActivityFinder
import app.compose.module.robotoFontFamily
import app.theme.color_45484b
import app.urls.ServerConfig.ApiUrlProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import app.buyer.compose.dpToSp
import app.util2.AppVersionProvider
import ui.home.common.HomeTitleUI

private const val TAG = "AP_LOG"

@Composable
fun HomeYoutubeVideoUI(viewModel: NewHomeViewModel, onClickTitle: () -> Unit) {
    // The list is read once, on first composition; a later reassignment of
    // viewModel.youtubeVideoItems is not seen while this call stays in composition.
    val items           = remember { viewModel.youtubeVideoItems }
    val playerMap       by viewModel.playerMap.collectAsState()
    val playerViewMap   by viewModel.playerViewMap.collectAsState()

    Column(
        modifier                = Modifier.padding(top = 30.dp),
        verticalArrangement     = Arrangement.Top,
        horizontalAlignment     = Alignment.Start,
    ) {
        HomeTitleUI(
            title               = stringResource(R.string.youtube_video_title),
            showBadge           = true,
            onClickTitle        = { onClickTitle() }
        )

        // Column is inline, so this return leaves HomeYoutubeVideoUI itself; the title is already
        // emitted, so an empty list still shows the heading.
        if (items.isEmpty()) return

        // Padding before horizontalScroll stays fixed, while padding after it insets the scrolled
        // content, so the 15dp margins scroll with the cards at both ends.
        Row(
            modifier            = Modifier
                .padding(top = 15.dp)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment   = Alignment.Top,
        ) {
            // Each item gets its own player at once: a plain forEach in a Row is not lazy, so five
            // items build five ExoPlayer instances.
            items.forEach { item ->
                val videoUrl = "https://static.cdn.example/upload/objectstorage/item/main/${item.youtubeVideoId}.m3u8"
                VideoPlayView(videoUrl, item.title)
            }
        }
    }
}

@Composable
fun VideoPlayView(videoUrl: String, title: String) {
    val context  = LocalContext.current
    // The activity is used only to read the app version for the user agent.
    val activity = ActivityFinder.findActivity(context)
    Log.d(TAG, "videoUrl : $videoUrl")
    // With no key, the player is built once per call site; if videoUrl changes on recomposition,
    // the player keeps the first URL.
    val player  = remember {
        try {
            val builder = ExoPlayer.Builder(context.applicationContext).apply {
                // Each HTTP request for the playlist and its segments carries the app's user
                // agent.
                setMediaSourceFactory(DefaultMediaSourceFactory(DefaultHttpDataSource.Factory().apply {
                    setUserAgent(ApiUrlProvider.getUserAgent(AppVersionProvider.getAppVersion(activity)))
                }))
            }
            // prepare() starts loading the stream; with seekTo(0) and playWhenReady = false, the
            // video waits paused at the start until the user plays it.
            MediaItem.fromUri(videoUrl).let { mediaItem ->
                builder.build().apply {
                    setMediaItem(mediaItem)
                    prepare()
                    seekTo(0)
                    playWhenReady = false
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "error : ${e.message}")
            null
        }
    }

    // Keyed on Unit, the effect runs once; onDispose frees the player's decoder and network
    // resources when this view leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            player?.release()
        }
    }

    Column(
        modifier                = Modifier.width(224.dp),
        verticalArrangement     = Arrangement.Top,
        horizontalAlignment     = Alignment.Start,
    ) {
        // The frame is 124dp high and takes its 224dp width from the column; the clip rounds the
        // video's corners.
        Box(
            modifier            = Modifier
                .clip(RoundedCornerShape(5.dp))
                .height(124.dp),
            contentAlignment    = Alignment.TopStart
        ) {
            // The factory runs once and has no update block, so the PlayerView keeps the player it
            // was given at creation.
            player?.let { player ->
                AndroidView(
                    factory     = { ctx ->
                        PlayerView(ctx).apply {
                            this.player = player
                        }
                    },
                    modifier    = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                )
            }
        }
        Text(
            text                = title,
            modifier            = Modifier
                .padding(top = 10.dp),
            style               = TextStyle(
                color           = color_45484b,
                fontWeight      = FontWeight.Medium,
                fontSize        = dpToSp(16.dp),
                lineHeight      = dpToSp(20.8.dp),
                fontFamily      = robotoFontFamily
            )
        )
    }
}
