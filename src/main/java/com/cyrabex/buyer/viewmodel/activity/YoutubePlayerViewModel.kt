/*
 * Holds a YouTube video id as a StateFlow and two one-shot signals, for closing the view and
 * starting playback. Click handlers fire the signals, and observers of viewCloseEvent and
 * videoPlayEvent react once per call.
 */
package com.cyrabex.buyer.viewmodel.activity

import app.notify.SingleLiveEvent

import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class YoutubePlayerViewModel @Inject constructor(): BaseViewModel() {
    private val _viewCloseSignal = SingleLiveEvent<Unit>()
    /**
     * Returns the signal object itself, typed as SingleLiveEvent.
     */
    val viewCloseEvent get() = _viewCloseSignal

    private val _videoPlaySignal = SingleLiveEvent<Unit>()
    val videoPlayEvent get() = _videoPlaySignal

    /**
     * Empty until setYoutubeId is called.
     */
    private val youtubeIdState = MutableStateFlow("")
    val youtubeId = youtubeIdState.asStateFlow()

    fun onClickViewCloseEvent() {
        _viewCloseSignal.call()
    }

    fun onClickVideoPlayEvent() {
        _videoPlaySignal.call()
    }

    fun setYoutubeId(youtubeId: String) {
        // StateFlow skips a value equal to the current one, so setting the same id again does not
        // notify collectors.
        viewModelScope.launch {
            youtubeIdState.value = youtubeId
        }
    }
}
