package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

import com.cyrabex.buyer.ui.activity.VideoPlayerActivity

import kotlin.jvm.functions.Function0

/**
 * One LifecycleEventObserver reused for several cases; kind decides how owner and data are cast
 * and which events are acted on. The libraries' own observers that R8 had merged into this class
 * (kinds 0, 3 and the default) are left to the libraries, which carry them; the app's kinds stay.
 */
class LifecycleCallbackObserver(
    val kind: Int,
    val owner: Any?,
    val data: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, eventVal: Lifecycle.Event) {
        val localEvent = eventVal
        val captured = owner
        val extra = data
        when (kind) {
            // Only RESUME and PAUSE are forwarded; every other event is ignored.
            1 -> {
                val onResume = captured as Function0<Unit>
                val onPause = extra as Function0<Unit>
                when (localEvent) {
                    Lifecycle.Event.ON_RESUME -> onResume.invoke()
                    Lifecycle.Event.ON_PAUSE -> onPause.invoke()
                    else -> {}
                }
            }
            2 -> {
                // Dispatch is by enum ordinal, so reordering Lifecycle.Event would change which
                // events match. The position is saved before pausing so playback can later resume
                // from it.
                when (localEvent.ordinal) {
                    3 -> {
                        val game = captured as VideoPlayerActivity
                        val player = extra as ExoPlayer
                        game.viewModel.setCurrentPosition(player.currentPosition)
                        player.pause()
                    }
                    5 -> {
                        val player = extra as ExoPlayer
                        player.release()
                    }
                    else -> {}
                }
            }
        }
    }
}
