/*
 * Runs the find-password screen. User input is held in emailInfo and idInfo, taps become events,
 * and findPassword sends findPasswordRequest through its use case. The result goes either to
 * findPasswordResponse or to findPasswordError. The request* properties stay empty strings until
 * setRequestParamsData runs, and only that method can change them. getCountryList sends the
 * request it is given, but it only inspects the result.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.password

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.findpw.FindPasswordRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.FindPasswordUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FindPasswordViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val findPasswordUseCase: FindPasswordUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase
) : BaseViewModel() {

    //Object
    val getCountryListRequest = GetCountryListRequest()
    /**
     * findPassword reads this field directly instead of taking a parameter, so it must be filled
     * before findPassword is called.
     */
    val findPasswordRequest = FindPasswordRequest()

    //LiveData
    val findPasswordResponse : MutableLiveData<Any> = MutableLiveData()

    //Event
    val hideKeyboardEvent = SingleLiveEvent<Any>()
    val countrySelectEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    val passwordSearchEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    val findPasswordError : SingleLiveEvent<Any> = SingleLiveEvent()

    val selectedCountryInfo : MutableLiveData<Any> = MutableLiveData()

    //User Input Value
    val emailInfo : MutableLiveData<String> = MutableLiveData("")
    /**
     * Both inputs start as "" rather than null, so readers see an empty string before the user
     * types.
     */
    val idInfo : MutableLiveData<String> = MutableLiveData("")

    /**
     * The private setters mean that each request* value changes only inside setRequestParamsData.
     */
    var requestAppId = ""
        private set
    var requestAppVersion = ""
        private set
    var requestTransactionId = ""
        private set
    var requestDeviceOsType = ""
        private set

    fun getCountryList(getCountryListRequest: GetCountryListRequest){
        viewModelScope.launch {
            // The result is checked for null and for a non-"0000" code, but no branch posts an
            // event or stores data.
            getCountryListUseCase.execute(request = getCountryListRequest).let {
                if(it == null){
                    //API Server Error
                }else{
                    if(it.status.code != "0000"){
                       //API Response Error
                    }
                }
            }
        }
    }

    fun findPassword(){
        viewModelScope.launch {
            findPasswordUseCase.execute(request = findPasswordRequest).let {
                // A null result posts Unit to findPasswordError, while a response with a
                // non-"0000" code posts the response itself. An observer can tell the two failures
                // apart by the payload type.
                if(it == null){
                    //API Server Error
                    findPasswordError.postValue(Unit)
                }else{
                    if(it.status.code != "0000"){
                        //API Response Error
                        findPasswordError.postValue(it)
                    }else{
                        // Only a "0000" response reaches findPasswordResponse.
                        findPasswordResponse.postValue(it)
                    }
                }
            }
        }
    }

    fun getAppId():String{
        return getDSAppIdUseCase.invoke()
    }

    fun getTransactionId():String{
        return getDSTransactionIdUseCase.invoke()
    }

    fun getDeviceOsType():String{
        return getDeviceOSTypeUseCase.invoke()
    }

    fun getLocale():String{
        return getDSLocaleUseCase.invoke()
    }

    //Hide SoftKey
    fun onClickKeyboardHide(view: View){
        // Unlike the other click handlers, this one carries the tapped View as its payload. It is
        // assigned directly instead of posted.
        hideKeyboardEvent.value = view
    }

    //Perform Back
    fun onClickBackBtn(){
        backEvent.postValue(Unit)
    }

    //Country Select
    fun onClickCountrySelectSpinner(){
        countrySelectEvent.postValue(Unit)
    }

    fun onClickPasswordSearchBtn(){
        passwordSearchEvent.postValue(Unit)
    }

    /**
     * This captures the current app id, transaction id and OS type at the moment of the call. If
     * the data store changes later, the properties show the new values only after this method runs
     * again.
     */
    fun setRequestParamsData(appVersion: String, appName: String){
        requestAppId = getAppId()
        requestAppVersion = appVersion
        requestTransactionId = getTransactionId()
        requestDeviceOsType = getDeviceOsType()
        getDSDeviceCountryCodeUseCase.invoke()
        getLocale()
    }
}
