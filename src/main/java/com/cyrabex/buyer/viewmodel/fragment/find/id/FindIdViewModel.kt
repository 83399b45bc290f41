/*
 * Backs the find-ID screen, holding the request objects, the input-state flags and the one-shot
 * events that the fragment observes. setRequestParamsData must run before any request, because it
 * fills the app, transaction, OS and language fields, which stay empty strings until then.
 * getCountryList and findId start their work in viewModelScope, using block classes that receive
 * this view model. Clicks go out through SingleLiveEvent fields so each one is handled once.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.id

import findid.FindIdBlock
import findid.GetCountryListBlock
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.findid.FindIdRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.FindIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FindIdViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val findIdUseCase: FindIdUseCase,
    private val transactionIdUseCase: GetDSTransactionIdUseCase,
    private val deviceOsTypeUseCase: GetDeviceOSTypeUseCase,
    private val appIdUseCase: GetDSAppIdUseCase,
    private val localeUseCase: GetDSLocaleUseCase,
    private val deviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase
) : BaseViewModel() {

    /**
     * Both request objects are created once per view model and reused for every call.
     */
    val getCountryListRequest = GetCountryListRequest()
    val findIdRequest = FindIdRequest()
    /**
     * The three flags start true.
     */
    val successFindIdFlag = MutableLiveData<Boolean>(true)
    val inputFindCountryFlag = MutableLiveData<Boolean>(true)

    val inputFindIdFlag = MutableLiveData<Boolean>(true)

    val hideKeyboardEvent = SingleLiveEvent<View>()
    val findIdCountryEvent = SingleLiveEvent<Unit>()
    val findIdEvent = SingleLiveEvent<Unit>()

    val findIdResponse = MutableLiveData<Any?>()

    val selectedCountryInfo = MutableLiveData<Any?>()

    val emailInfo = MutableLiveData<String?>("")

    /**
     * These fields have private setters, so setRequestParamsData is the only place that writes
     * them.
     */
    var requestAppId = ""
        private set
    var requestAppVersion = ""
        private set
    var requestTransactionId = ""
        private set
    var requestDeviceOsType = ""
        private set
    var requestDeviceLangCode = ""
        private set

    fun setRequestParamsData(
        appVersion: String,
        appName: String
    ){
        // The use cases run in order: app ID, transaction ID, OS type, country code, then locale
        // for the language code. Only the country code result is not kept.
        requestAppId = appIdUseCase.invoke()
        requestAppVersion = appVersion
        requestTransactionId = transactionIdUseCase.invoke()
        requestDeviceOsType = deviceOsTypeUseCase.invoke()
        deviceCountryCodeUseCase.invoke()
        requestDeviceLangCode = localeUseCase.invoke()
    }

    fun findIdCountrySelect() {
        findIdCountryEvent.postValue(Unit)
    }

    fun findIdEvent() {
        findIdEvent.postValue(Unit)
    }

    fun getCountryList() {
        // Coroutines in viewModelScope are cancelled when the view model is cleared, so the work
        // stops once the screen's owner is destroyed.
        viewModelScope.launch(block = GetCountryListBlock(this, null))
    }

    fun findId() {
        viewModelScope.launch(block = FindIdBlock(this, null))
    }

    fun onClickKeyboardHide(view: View) {
        // setValue delivers at once and must run on the main thread, which holds for a click
        // handler; the other events use postValue.
        hideKeyboardEvent.setValue(view)
    }
    fun onClickBackBtn() {
        getBackEvent().postValue(Unit)
    }
}
