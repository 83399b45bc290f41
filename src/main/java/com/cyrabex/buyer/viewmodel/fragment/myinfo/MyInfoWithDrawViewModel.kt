/*
 * Drives the account-withdrawal screen. deleteMyAccount fills one shared request from stored login
 * data and the caller's arguments, runs the delete use case and publishes each response through
 * deleteMyAccountResponse. The button handlers only post events for the screen to observe; none of
 * them sends a request. requestLogout wipes the stored session values one after another and then
 * signals logoutCompleteEvent, so collectors of that flow hear of it only after every delete call
 * has returned. The get* helpers read stored values synchronously.
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.myinfo.DeleteMyAccountRequest
import com.example.domain.model.myinfo.DeleteMyAccountResponse
import com.example.domain.usecase.data_store.DeleteDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSTokenUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.push_token.DeleteDSPushTokenUseCase
import com.example.domain.usecase.data_store.transaction.DeleteDSTransactionUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.myinfo.NewDeleteMyAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this ViewModel with the injected use cases; deleteMyAccountUseCase is public, while
 * the data-store use cases are private and reached only through the methods below.
 */
@HiltViewModel
class MyInfoWithDrawViewModel @Inject constructor(
    val deleteMyAccountUseCase: NewDeleteMyAccountUseCase,
    private val deleteLUDSLoginUserInfoUseCase: DeleteLUDSLoginUserInfoUseCase,
    private val deleteLUDSIsLoginUseCase: DeleteLUDSIsLoginUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val deleteDSTransactionUseCase: DeleteDSTransactionUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val deleteLUDSTokenUseCase: DeleteLUDSTokenUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val deleteDSDeviceCountryCodeUseCase: DeleteDSDeviceCountryCodeUseCase,
    private val deleteDSPushTokenUseCase: DeleteDSPushTokenUseCase,
) : BaseViewModel() {

    // delete
    val deleteMyAccountRequest = DeleteMyAccountRequest()

    /**
     * Private mutable backing field; only deleteMyAccount writes it, and screens observe the
     * read-only deleteMyAccountResponse.
     */
    private val _deleteMyAccountResponse = MutableLiveData<DeleteMyAccountResponse>()
    val deleteMyAccountResponse: LiveData<DeleteMyAccountResponse> get() = _deleteMyAccountResponse

    /**
     * Posted by onClickDeleteAccountEvent; it only tells the screen the withdraw button was
     * pressed, and nothing is sent to the server from here.
     */
    private val _deleteAccountEvent = SingleLiveEvent<Unit>() // 회원탈퇴
    val deleteAccountEvent: LiveData<Unit> get() = _deleteAccountEvent

    // logout
    val logoutEventSource = SharedEventFlow<Unit>()
    /**
     * Exposes the SharedEventFlow's flow under a mutable type, which lets requestLogout emit into
     * it directly.
     */
    val logoutCompleteEvent: MutableSharedFlow<Unit> = logoutEventSource.flow

    fun deleteMyAccount(
        appVersion: String,
        requestDate: String,
        question1: String,
        answer1: String,
    ) {
        // Runs in viewModelScope, so the request and its collection are cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            // Each call overwrites the fields of the same request instance; userCd is read fresh
            // from the store on every call rather than taken from the caller.
            deleteMyAccountRequest.userCd = getUserCd()
            deleteMyAccountRequest.appVersion = appVersion
            deleteMyAccountRequest.requestDate = requestDate
            deleteMyAccountRequest.question1 = question1
            deleteMyAccountRequest.answer1 = answer1
            // Every value the use case flow emits is posted, and the two lambdas passed are empty;
            // postValue works off the main thread, but values posted in quick succession may reach
            // observers only as the last one.
            deleteMyAccountUseCase(deleteMyAccountRequest, {}, {}).collect { _deleteMyAccountResponse.postValue(it) }
        }
    }

    fun onClickBackBtn() {
        // backEvent is inherited from BaseViewModel; the observing screen decides what going back
        // does.
        backEvent.postValue(Unit) // 뒤로가기 관련
    }

    fun onClickDeleteAccountEvent() {
        _deleteAccountEvent.postValue(Unit)
    }

    fun requestLogout() {
        viewModelScope.launch {
            // clear the stored login data, then notify that logout is complete
            deleteLUDSLoginUserInfoUseCase()
            deleteLUDSIsLoginUseCase()
            deleteDSTransactionUseCase()
            deleteLUDSTokenUseCase()
            deleteDSDeviceCountryCodeUseCase()
            deleteDSPushTokenUseCase()
            // Emitted only after all six deletions above have returned; emit may suspend this
            // coroutine, depending on how the shared flow buffers values.
            logoutCompleteEvent.emit(Unit)
        }
    }

    /**
     * These getters call their use cases directly, without a coroutine, and return whatever the
     * store holds at call time.
     */
    fun getAppId(): String {
        return getDSAppIdUseCase()
    }

    fun getDeviceCountryCode(): String {
        return getDSDeviceCountryCodeUseCase()
    }

    fun getDeviceOsType(): String {
        return getDeviceOSTypeUseCase()
    }

    fun getLocale(): String {
        return getDSLocaleUseCase()
    }

    fun getTransactionId(): String {
        return getDSTransactionIdUseCase()
    }

    /**
     * deleteMyAccount also calls this to fill the request's userCd.
     */
    fun getUserCd(): String {
        return getLUDSUserCdUseCase()
    }
}
