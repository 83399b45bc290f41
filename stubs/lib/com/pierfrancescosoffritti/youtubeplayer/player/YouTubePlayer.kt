// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer, v8), which no registry
// serves (the served androidyoutubeplayer:core 12.x has another API). A plain stand-in: no web player; the player
// keeps the video it was asked to load or cue and whether it is playing, and tells its listeners it is ready.
package com.pierfrancescosoffritti.youtubeplayer.player

interface YouTubePlayer {
    fun addListener(listener: AbstractYouTubePlayerListener): Boolean
    fun loadVideo(videoId: String, startSeconds: Float)
    fun cueVideo(videoId: String, startSeconds: Float)
    fun play()
}

/** Listener base with empty callbacks; the app overrides onReady. */
abstract class AbstractYouTubePlayerListener {
    /**
     * Unlike the library's listener, this stub has no state-change or error callback.
     */
    open fun onReady() {}
}
