// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer, v8), which no registry
// serves. A plain view: initialize hands a local player to the caller, then tells the player's listeners that it
// is ready; release drops the player. It follows the lifecycle it is added to (pausing on stop).
package com.pierfrancescosoffritti.youtubeplayer.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var player: LocalYouTubePlayer? = null

    /**
     * handleNetworkEvents is ignored; in the library, true makes the view watch connectivity and
     * retry once the network returns.
     */
    fun initialize(initListener: (YouTubePlayer) -> Unit, handleNetworkEvents: Boolean) {
        val created = LocalYouTubePlayer()
        player = created
        initListener(created)
        Handler(Looper.getMainLooper()).post { if (player === created) created.ready() }
    }

    fun release() {
        player?.pause()
        player = null
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }
}

/**
 * Nothing plays: unlike the library's web player, positionSeconds never moves past the given
 * start.
 */
private class LocalYouTubePlayer : YouTubePlayer {
    private val listeners = LinkedHashSet<AbstractYouTubePlayerListener>()
    var videoId: String? = null
    var positionSeconds = 0f
    var playing = false

    override fun addListener(listener: AbstractYouTubePlayerListener) = listeners.add(listener)

    override fun loadVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        positionSeconds = startSeconds
        playing = true
    }

    override fun cueVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        positionSeconds = startSeconds
        playing = false
    }

    override fun play() {
        if (videoId != null) playing = true
    }

    fun pause() {
        playing = false
    }

    fun ready() {
        listeners.toList().forEach { it.onReady() }
    }
}
