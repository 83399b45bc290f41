/*
 * Builds either a PlayerView bound to the shared ExoPlayer or a dispose result wrapping that
 * player, depending on kind. Kinds 0, 2 and 3 and any unlisted value expect a Context input, while
 * kinds 1 and 4 expect a DisposableEffectScope. An input of the wrong type throws
 * ClassCastException.
 */
package app.injection

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import videoplayer.PlayerDisposableResult
import videoscreen.ScreenPlayerDisposableResult

/**
 * Function shared by the video player screens. Depending on [kind] it builds
 * the PlayerView for an AndroidView or the dispose result of a DisposableEffect.
 */
class PlayerViewFactory(
    val player: ExoPlayer,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> PlayerView(input as Context).apply {
                // The qualified name is needed because a bare player inside apply refers to the
                // PlayerView's own property.
                this.player = this@PlayerViewFactory.player
                useController = true
            }
            1 -> {
                // The cast only checks the input type, and the scope itself is not used.
                input as DisposableEffectScope
                PlayerDisposableResult(player)
            }
            2 -> PlayerView(input as Context).apply {
                this.player = this@PlayerViewFactory.player
                useController = true
                // Kind 2 adds fit-to-view scaling and a buffering indicator while playing.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            }
            3 -> PlayerView(input as Context).apply {
                this.player = this@PlayerViewFactory.player
            }
            4 -> {
                input as DisposableEffectScope
                ScreenPlayerDisposableResult(player)
            }
            else -> PlayerView(input as Context).apply {
                // Unlisted kinds get the same configuration as kind 2.
                this.player = this@PlayerViewFactory.player
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            }
        }
}
