/*
 * Base that knows the Application and exposes two shared event flows, a Compose loading flag, and
 * a toast message that clears itself after a delay.
 */
package com.cyrabex.buyer.base.viewodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseContextViewModel(application: Application) :
    AndroidViewModel(application) {

    val eventFlow = SharedEventFlow<Any>().flow

    val effectFlow = SharedEventFlow<Any>().flow

    fun setIsLoading(loading: Boolean) {
        isLoadingVisible.value = loading
    }

    val isLoadingVisible = mutableStateOf(false)

    /**
     * The message is cleared after second × 1000 ms, so 2 gives 2000 ms. Calls that overlap each
     * clear the message on their own timer.
     */
    fun showComposeToastMsg(msg: String, second: Long) {
        viewModelScope.launch {
            toastMsg.value = msg
            delay(second.times(1000L))
            toastMsg.value = ""
        }
    }

    val toastMsg = mutableStateOf("")

    override fun onCleared() {
        super.onCleared()
    }
}
