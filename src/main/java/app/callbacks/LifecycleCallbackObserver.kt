package app.callbacks

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.FragmentNavigator

import com.cyrabex.buyer.ui.activity.VideoPlayerActivity

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.Job

import w2.NavBackStackEntry

/**
 * One LifecycleEventObserver reused for several cases; kind decides how owner and data are cast
 * and which events are acted on.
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
            0 -> {
                val fragOwner = captured as FragmentNavigator
                val transitionMarker = extra as NavBackStackEntry
                // The transition is marked complete on RESUME only while the entry is still on the
                // back stack. DESTROY completes it unconditionally, so an entry that is popped
                // before resuming does not stay pending.
                if (localEvent == Lifecycle.Event.ON_RESUME &&
                    fragOwner.state.getBackStack().getValue().contains(transitionMarker)
                ) {
                    if (FragmentNavigator.c(2)) {
                        android.util.Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $transitionMarker due to fragment $source view lifecycle reaching RESUMED"
                        )
                    }
                    fragOwner.state.markTransitionComplete(transitionMarker)
                }
                if (localEvent == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.c(2)) {
                        android.util.Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $transitionMarker due to fragment $source view lifecycle reaching DESTROYED"
                        )
                    }
                    fragOwner.state.markTransitionComplete(transitionMarker)
                }
            }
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
            3 -> {
                val menuHost = captured as androidx.core.view.t_2
                val menuProvider = extra as MenuProvider
                if (localEvent == Lifecycle.Event.ON_DESTROY) {
                    menuHost.removeMenuProvider(menuProvider)
                }
            }
            else -> {
                // Uses the source's current state rather than the event. DESTROYED cancels the job
                // before finishing. A state below comp.b pauses and any other state resumes, so
                // every non-destroyed event settles on one of the two.
                val comp = captured as androidx.lifecycle.v_2
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    val guard = extra as Job
                    guard.cancel()
                    comp.finish()
                } else if (source.getLifecycle().getCurrentState().compareTo(comp.b) < 0) {
                    comp.c.pause()
                } else {
                    comp.c.resume()
                }
            }
        }
    }
}
