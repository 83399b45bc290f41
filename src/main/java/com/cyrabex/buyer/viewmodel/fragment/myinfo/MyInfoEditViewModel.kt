/*
 * Backs the my-info edit screen. Click handlers emit one-shot events for back, keyboard hiding and
 * save. saveMyInfoModify sends a modify request and publishes its response, and saveUserInfo
 * stores user info through a data-store use case. App id, OS type, login info and transaction id
 * are getter properties that call their use case on every read. Popping back goes through a
 * SharedEventFlow, whose underlying flow is exposed directly.
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.PutDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.myinfo.NewMyInfoModifyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent

@HiltViewModel
class MyInfoEditViewModel @Inject constructor(
    private val myInfoSavedUseCase: NewMyInfoModifyUseCase,
    private val saveLUDSUserInfoUseCase: SaveLUDSUserInfoUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val putDSDeviceCountryCodeUseCase: PutDSDeviceCountryCodeUseCase,
): BaseViewModel() {
    val hideKeyboardEvent = SingleLiveEvent<View>()
    val saveEditInfoEvent = SingleLiveEvent<Unit>()

    //화면 back
    val popBackStepSource = SharedEventFlow<Unit>()
    /**
     * Exposes the same MutableSharedFlow that backs popBackStepSource, so holders of this property
     * can also emit to it.
     */
    val popBackStepEvent: MutableSharedFlow<Unit> = popBackStepSource.flow

    val modifyUserInfoResponse = MutableLiveData<ModifyUserInfoResponse>()


    /**
     * A computed property: each read calls the use case again.
     */
    val appId: String
        get() = getDSAppIdUseCase()

    val deviceOsType: String
        get() = getDeviceOSTypeUseCase()

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    val loginUserInfo: UserInfo
        get() = getLUDSLoginUserInfoUseCase()

    val transactionId: String
        get() = getDSTransactionIdUseCase()

    init {
        UserInfo()
    }

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }

    fun onClickKeyboardHide(view: View) {
        // Uses value, not postValue, so it must be called on the main thread, as LiveData requires
        // for setValue.
        hideKeyboardEvent.value = view
    }

    fun onClickSavedBtn() {
        // Only posts the event; the request itself is sent by saveMyInfoModify.
        saveEditInfoEvent.postValue(Unit)
    }

    fun saveMyInfoModify(modifyUserInfoRequest: ModifyUserInfoRequest) {
        viewModelScope.launch {
            // Both callbacks here are empty lambdas, so only emitted responses reach
            // modifyUserInfoResponse.
            myInfoSavedUseCase(modifyUserInfoRequest, {}, {}).collect { modifyUserInfoResponse.value = it }
        }
    }

    fun saveUserInfo(userInfo: UserInfo) {
        viewModelScope.launch {
            // Runs inside viewModelScope, which ties the save to this view model's lifetime.
            saveLUDSUserInfoUseCase(userInfo)
        }
    }
}
