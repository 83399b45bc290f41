/*
 * Shared base for view models that report remote errors: each RemoteError callback posts its
 * argument to its own single-event stream. Back presses go out as a LiveData event or a flow, and
 * loading and toast text are Compose states. Rx subscriptions added to disposables are released
 * when the view model is cleared.
 */
package com.cyrabex.buyer.base.viewodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.responseerror.LuxuryErrorResponse
import com.example.domain.utils.RemoteError
import com.example.domain.utils.ErrorType
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), RemoteError {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far but leaves the container usable for new
        // ones.
        disposables.clear()
    }

    val backEvent = SingleLiveEvent<Unit>()

    fun onClickBackEvent() {
        backEvent.postValue(Unit)
    }

    private val mutableFlowBackEvent = SharedEventFlow<Unit>()
    val flowBackEvent = mutableFlowBackEvent.flow

    fun onClickFlowBackEvent() {
        viewModelScope.launch {
            flowBackEvent.emit(Unit)
        }
    }

    fun setIsLoading(loading: Boolean) {
        isLoadingVisible.value = loading
    }

    val isLoadingVisible = mutableStateOf(false)

    val isLoading = MutableLiveData<Boolean>()


    val onErrorEvent = SingleLiveEvent<Any>()

    override fun onError(errorType: ErrorType) {
        this.errorEvent.postValue(errorType)
    }

    val errorEvent = SingleLiveEvent<Any>()


    val errorMessage = SingleLiveEvent<Any>()

    override fun onError(msg: String) {
        this.errorMessage.postValue(msg)
    }

    val luxuryApiErrorMessage = SingleLiveEvent<Any>()

    override fun onLuxuryApiError(errorInfo: LuxuryErrorResponse) {
        this.luxuryApiErrorMessage.postValue(errorInfo)
    }

    val commonApiErrorEvent = SingleLiveEvent<Any>()

    override fun onCommonApiError(commonErrorInfo: CommonErrorInfo) {
        this.commonApiErrorEvent.postValue(commonErrorInfo)
    }

    val toastMsg = mutableStateOf("")

    /**
     * Shows msg for second × 1000 ms and then blanks it, so 5 gives 5000 ms. A zero or negative
     * value blanks the message at once.
     */
    fun showComposeToastMsg(msg: String, second: Long) {
        viewModelScope.launch {
            toastMsg.value = msg
            delay(second.times(1000L))
            toastMsg.value = ""
        }
    }

}
