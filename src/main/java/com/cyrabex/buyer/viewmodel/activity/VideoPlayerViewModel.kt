/*
 * Holds Compose state for a video player: the URL, the full-screen and landscape flags and the
 * playback position. Setters replace single values. Each public getter returns the backing mutable
 * state itself, so the UI can also write to it directly.
 */
package com.cyrabex.buyer.viewmodel.activity

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import app.notify.SingleLiveEvent

import javax.inject.Inject

@HiltViewModel
class VideoPlayerViewModel @Inject constructor() : BaseViewModel() {
    private val _videoPlaySignal = SingleLiveEvent<Unit>()

    private val _viewCloseSignal = SingleLiveEvent<Unit>()

    /**
     * Null until setVideoUrl is called.
     */
    private val videoUrlState = mutableStateOf<String?>(null)
    val videoUrl: MutableState<String?> get() = videoUrlState

    private val isFullScreenState = mutableStateOf(false)
    val isFullScreen: MutableState<Boolean> get() = isFullScreenState

    private val isLandscapeVideoState = mutableStateOf(false)
    val isLandscapeVideo: MutableState<Boolean> get() = isLandscapeVideoState

    /**
     * Long-specialised state, so position updates avoid boxing; it starts at 0.
     */
    private val currentPositionState = mutableLongStateOf(0L)
    val currentPosition: MutableLongState get() = currentPositionState

    /**
     * Toggles rather than sets, so two calls restore the original mode.
     */
    fun changedIsFullScreen() {
        isFullScreenState.value = !isFullScreenState.value
    }

    fun setCurrentPosition(position: Long) {
        currentPositionState.longValue = position
    }

    fun setIsLandscapeVideo(isLandscape: Boolean) {
        isLandscapeVideoState.value = isLandscape
    }

    fun setVideoUrl(url: String?) {
        videoUrlState.value = url
    }
}
