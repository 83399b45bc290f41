/*
 * Runs the change-password screen. Button taps become events for the screen to observe.
 * changePassword runs the use case in viewModelScope and sends each result to exactly one place:
 * changePasswordResponse on success, or onChangePasswordErrorEvent on failure. The getters read
 * user, transaction, device, app and locale values from data-store use cases. A caller can use
 * them to fill a request before passing it to changePassword.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.changepw.ChangePasswordRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserIdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.ChangePasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSUserIdUseCase: GetLUDSUserIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase
) : BaseViewModel() {
    /**
     * Created once with the view model. changePassword sends whichever request it is given, so a
     * caller can fill this instance and pass it in.
     */
    val changePasswordRequest = ChangePasswordRequest()

    //Error Event
    val onChangePasswordErrorEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()

    //Event
    val changePasswordEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    val successChangePasswordEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()

    //LiveData
    val changePasswordResponse: MutableLiveData<Any> = MutableLiveData<Any>()


    /**
     * Only a result with status code "0000" reaches changePasswordResponse; a null result or any
     * other code posts onChangePasswordErrorEvent instead.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest) {
        viewModelScope.launch {
            // let binds the single use-case result to it, so both the null check and the
            // status-code check inspect the same response.
            changePasswordUseCase.execute(request = changePasswordRequest).let {
                // A null result posts Unit to the error event, which keeps it apart from the
                // response-object payload of the branch below.
                if(it == null){
                    //Server Error
                    onChangePasswordErrorEvent.postValue(Unit)
                }else{

                    // Only "0000" counts as success. A response with any other code, such as
                    // "0001", is posted whole as the error payload, so an observer can read its
                    // status.
                    if(it.status.code != "0000"){
                        //API Server Response Error
                        onChangePasswordErrorEvent.postValue(it)
                    }else{

                        // postValue is used instead of setting the value directly, so the result
                        // can be delivered no matter which thread the coroutine resumes on.
                        changePasswordResponse.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Each getter calls its use case again on every call and returns that value without storing
     * it.
     */
    fun getUserId():String{
        return getLUDSUserIdUseCase.invoke()
    }

    fun getUserCd():String{
        return getLUDSUserCdUseCase.invoke()
    }

    fun getTransactionId():String{
        return getDSTransactionIdUseCase.invoke()
    }

    fun getDeviceOsType():String{
        return getDeviceOSTypeUseCase.invoke()
    }

    fun getAppId():String{
        return getDSAppIdUseCase.invoke()
    }

    fun getLocale():String{
        return getDSLocaleUseCase.invoke()
    }

    /**
     * backEvent is inherited from BaseViewModel.
     */
    fun onClickBackBtn(){
        backEvent.postValue(Unit)
    }

    /**
     * This only signals the tap to the screen. Nothing here calls changePassword.
     */
    fun onClickChangePasswordBtn(){
        changePasswordEvent.postValue(Unit)
    }

    fun onClickSuccessChangePasswordBtn(){
        successChangePasswordEvent.postValue(Unit)
    }
}
