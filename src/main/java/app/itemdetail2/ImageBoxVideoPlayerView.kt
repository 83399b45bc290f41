/*
 * Shows a full-screen black overlay that plays one video URL with a Media3 ExoPlayer and puts a 50
 * dp close icon in the top-right corner. The player is built once and fetches the video over HTTP
 * with a user agent derived from the app version. It starts playing as soon as it has buffered
 * enough. If building the player throws, no video view appears and only the close button is drawn.
 * The player is released when the composable leaves composition.
 */
package app.itemdetail2

import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.cyrabex.buyer.R
import app.compose.module.CustomModifier
import app.theme.color_black
import app.urls.ServerConfig.ApiUrlProvider

/**
 * The opt-in is needed because the Media3 data source and media source factory used below are
 * marked as unstable API.
 */
@OptIn(UnstableApi::class)
@Composable
fun ImageBoxVideoPlayerView(
    videoUrl: String,
    appVersion: String,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current.applicationContext

    // 1. 키값을 고정하여 불필요한 재생성 방지
    val exoPlayer = remember {
        // Because remember has no keys, later changes to videoUrl or appVersion are ignored while
        // this stays composed. Any exception during setup leaves the player null.
        try {
            ExoPlayer.Builder(context).apply {
                val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                    // Every HTTP request the player makes for this video carries this user agent.
                    setUserAgent(ApiUrlProvider.getUserAgent(appVersion))
                }
                setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            }.build().apply {
                setMediaItem(MediaItem.fromUri(videoUrl))
                // prepare begins loading and seekTo(0) sets the start position. With playWhenReady
                // set to true, playback begins on its own once buffering allows it, with no
                // separate play call.
                prepare()
                seekTo(0)
                playWhenReady = true
            }
        } catch (e: Exception) {
            null
        }
    }

    // The Unit key means release runs only once, when the overlay leaves composition. The safe
    // call covers the case where player creation failed.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer?.release()
        }
    }

    // 2. 검은 배경, removeEffectClickable 로 터치 이벤트 소비
    Box(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .fillMaxSize()
                .background(color = color_black)
        ) { /* 터치 이벤트 소비 */ }
    ) {
        // 3. Video Player
        exoPlayer?.let { player ->
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        // The factory runs once per view instance, so the remembered player is
                        // attached a single time. The fast-forward and rewind buttons are hidden
                        // from the controls.
                        this.player = player
                        setShowFastForwardButton(false)
                        setShowRewindButton(false)
                    }
                },
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // 4. 닫기 버튼
        val margin10dp = 10.dp
        // The Row is declared after the video view inside the Box, so it is drawn above the video
        // at the top-right.
        Row(
            modifier = Modifier
                .padding(top = margin10dp,end=margin10dp)
                .align(Alignment.TopEnd), // 우측 정렬
            horizontalArrangement = Arrangement.spacedBy(margin10dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_10000100_4),
                contentDescription = null,
                modifier = CustomModifier.removeEffectClickable(Modifier.size(50.dp)) {
                    onBackPressed()
                }
            )
        }
    }
}
