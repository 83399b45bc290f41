/*
 * Backs the login screen by turning button clicks into events the view observes, and by starting
 * login and token-update requests. login trims the username in place, raises the loading flag and
 * hands the request to the login use case, paired with a LoginObserver bound to this view model.
 * updateNewToken follows the same pattern: it wraps the response's JWT in a Token and pairs the
 * token-update use case with an observer that also receives the original response.
 */
package com.cyrabex.buyer.viewmodel.fragment.login

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.Token
import com.example.domain.usecase.login.LoginUseCase
import com.example.domain.usecase.token.UpdateNewTokenUseCase
import com.example.domain.usecase.token.ValidationTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notify.SingleLiveEvent
import observer.LoginObserver
import observer.UpdateNewTokenObserver

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    validationTokenUseCase: ValidationTokenUseCase,
    private val updateNewTokenUseCase: UpdateNewTokenUseCase
) : BaseViewModel() {
    val loginRequest = LoginRequest()
    /**
     * Starts as an empty string, so observers get "" before any real URL is set, while
     * loginErrorFlag starts with no value.
     */
    val itemUrl: MutableLiveData<String> = MutableLiveData("")
    val loginErrorFlag: MutableLiveData<Boolean> = MutableLiveData()
    val loginErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loginErrorTextEvent: MutableLiveData<String> = MutableLiveData("")
    val hideKeyboardEvent: SingleLiveEvent<View> = SingleLiveEvent()
    val findIdEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val findPwEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val signUpEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loginEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loginResponse: MutableLiveData<LoginResponse> = MutableLiveData()
    init {
        val validationRequest = ValidationTokenRequest()
    }

    /**
     * Mutates the caller's request rather than a copy, so " user01 " becomes "user01" both here
     * and in whatever object the view holds.
     */
    fun login(loginRequest: LoginRequest) {
        // Loading is raised before the request starts and is set synchronously, so this must run
        // on the main thread.
        isLoading().value = true
        loginRequest.apply {
            username = this.username.trim()
        }
        Log.d("홍길동", "Logid Request : ${loginRequest.username}")

        val params = LoginUseCase.Params(loginRequest)
        addDisposable(
            loginUseCase.buildUseCaseObservable(params),
            LoginObserver(this)
        )
    }

    // 로그인 응답의 JWT 토큰으로 저장된 토큰을 갱신
    private fun updateNewToken(response: LoginResponse?) {
        // Requires a non-null response carrying a non-null jwtToken; otherwise the !! below throws
        // a NullPointerException.
        isLoading().value = true
        val jwtToken = response?.jwtToken
        val token = Token(jwtToken!!)
        val params = UpdateNewTokenUseCase.Params(token)
        // The response is handed to the observer as well, so it can still reach the login result
        // after the token step.
        addDisposable(
            updateNewTokenUseCase.buildUseCaseObservable(params),
            UpdateNewTokenObserver(this, response)
        )
    }

    fun onClickBackBtn() {
        // postValue may be called from any thread; the event reaches observers on the main thread
        // afterwards.
        getBackEvent().postValue(Unit)
    }

    fun onClickFindIdBtn() {
        findIdEvent.postValue(Unit)
    }

    fun onClickFindPwBtn() {
        findPwEvent.postValue(Unit)
    }

    fun onClickKeyboardHide(view: View) {
        // Uses value rather than postValue, so the clicked view is delivered synchronously and the
        // call must come from the main thread.
        hideKeyboardEvent.value = view
    }

    fun onClickLoginBtn() {
        loginEvent.postValue(Unit)
    }

    fun onClickSignUpBtn() {
        signUpEvent.postValue(Unit)
    }
}
