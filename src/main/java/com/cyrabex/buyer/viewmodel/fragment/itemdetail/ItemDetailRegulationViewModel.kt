/*
 * Backs an item's import-regulation screen: it loads regulation info for a country from a use-case
 * flow into Compose state and sends a mail request that describes a chosen item's price breakdown.
 * Request context such as app, transaction, device, language and user is stored by
 * setRequestParamsData and copied into the mail request later, so that call must come before
 * sendEmailRequest or the request carries empty strings. Button clicks are published as events for
 * the view to observe. Both requests raise loadingVisible and isLoading() when they start, and
 * their callbacks lower them again.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import com.example.domain.model.itemdetail.RegulationsInfo
import com.example.domain.model.itemdetail.SendImportRegulationMailRequest
import com.example.domain.model.itemdetail.SendImportRegulationMailResponse
import com.example.domain.usecase.detailitem.ImportRegulationUseCase
import com.example.domain.usecase.detailitem.SendImportRegulationMailUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import ej.b_2
import app.notify.SharedEventFlow as EventFlow
import livedata.EventLiveData
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@HiltViewModel
class ItemDetailRegulationViewModel @Inject constructor(
    private val sendEmailUseCase: SendImportRegulationMailUseCase,
    private val importRegulationUseCase: ImportRegulationUseCase
) : BaseViewModel() {
    /**
     * Each click event is held privately as a mutable event and exposed only as read-only
     * LiveData, so only this class can fire it.
     */
    private val backIconClickEvent: EventLiveData<Unit> = EventLiveData()
    val getOnClickBackIconEvent: LiveData<Unit>
        get() = backIconClickEvent
    private val sendEmailClickEvent: EventLiveData<Unit> = EventLiveData()
    val getOnClickSendEmailEvent: LiveData<Unit>
        get() = sendEmailClickEvent

    val guaranteeBadge = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val emailInputVisibility = MutableLiveData<Boolean>()
    private val defaultHiddenState = MutableLiveData<Boolean>()
    val sendEmailErrorEvent = MutableLiveData<String>()
    val sendEmailState = MutableLiveData<Boolean>()

    /**
     * A single request object is reused, and every send overwrites all the fields it sets.
     */
    private val mailRequest: SendImportRegulationMailRequest =
        SendImportRegulationMailRequest()
    val sendImportRegulationMailResponse = MutableLiveData<SendImportRegulationMailResponse>()

    var regulationTitle =  mutableStateOf("")
        private set
    var regulationSubTitle = mutableStateOf("")
        private set
    var regulationNoDataText =  mutableStateOf("")
        private set
    var importRegulationInfo  =  mutableStateOf(GetImportRegulationInfo())
        private set

    /**
     * Carries the email field of each loaded regulation info to collectors of responseEmail.
     */
    private val responseEmailFlow = EventFlow<String>()
    val responseEmail = responseEmailFlow.flow

    /**
     * The context fields stay empty strings until setRequestParamsData runs.
     */
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    var requestDeviceCountryCode: String = ""
        private set
    private var deviceLangCode: String = ""
    private var userCd: String = ""
    private var userNm: String = ""


    private val emailRegex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*" +
            "@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*" +
            "(\\.[A-Za-z]{2,})$"

    /**
     * Gives the flags definite starting values so observers never see null. The send state starts
     * as true.
     */
    init {
        guaranteeBadge.value = false
        loadingVisible.value = false
        defaultHiddenState.value = false
        sendEmailState.value = true
    }

    /**
     * The result is inverted, so true means the address fails the pattern: "a@host" has no final
     * label of two or more letters and returns true.
     */
    fun checkEmailDomain(checkEmail:String): Boolean {
        return !Pattern.matches(emailRegex,checkEmail)
    }

    fun setRequestParamsData(
        appId:String,
        appVersion:String,
        appName:String,
        transactionId:String,
        deviceOsType:String,
        countryCode:String,
        langCode:String,
        userCd: String?,
        userNm: String?,
        itemCd: String,
    ){
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.requestDeviceCountryCode = countryCode
        this.deviceLangCode = langCode
        // A null user code or name keeps the value already stored, which is an empty string if
        // none was set before.
        userCd?.run {
            this@ItemDetailRegulationViewModel.userCd = this
        }
        userNm?.run {
            this@ItemDetailRegulationViewModel.userNm = this
        }
    }

    /**
     * The loading flags are set synchronously on the calling thread. The use case then runs inside
     * viewModelScope and returns a flow that is collected here.
     */
    fun getImportRegulationInfo(countryCd:String){
        loadingVisible.value = true
        isLoading().value = true
        viewModelScope.launch {
            val result = importRegulationUseCase(
                countryCd = countryCd,
                langCd = deviceLangCode,
                error = {
                    viewModelScope.launch {
                        loadingVisible.postValue(false)
                        isLoading().postValue(false)
                    }
                },
                exception = {
                    Log.d("jdoe","getImportRegulation error :$it")
                },
                onException = {
                    Log.d("jdoe","getImportRegulation onException :$it")
                }
            )

            // Each emitted info replaces the Compose state. Its email is sent to responseEmailFlow
            // in a separately launched coroutine, so emit returns without waiting for that flow.
            result.collect(object : FlowCollector<GetImportRegulationInfo> {
                override suspend fun emit(value: GetImportRegulationInfo) {
                    Log.d("jdoe","getImportRegulation collect :$value")
                    importRegulationInfo.value = value
                    viewModelScope.launch {
                        responseEmailFlow.emit(value.email)
                    }
                }
            })
        }
    }

    /**
     * Fills the Compose text states for the screen title, subtitle and the message shown when
     * there is no data.
     */
    fun setRegulationTitle(
        title:String,
        subTitle:String,
        noDataText:String
    ){
        regulationTitle.value = title
        regulationSubTitle.value = subTitle
        regulationNoDataText.value = noDataText
    }

    fun onClickBackBtn(){
        backIconClickEvent.postValue(Unit)
    }

    fun onClickSendEmail(){
        sendEmailClickEvent.postValue(Unit)
    }

    /**
     * currentTime is stored as the request date exactly as passed in, and email is sent as the
     * user's address.
     */
    fun sendEmailRequest(item: RegulationsInfo, currentTime: String, email: String) {
        isLoading().value = true
        loadingVisible.value = true
        mailRequest.apply {
            this.appId = this@ItemDetailRegulationViewModel.appId
            this.appVersion = this@ItemDetailRegulationViewModel.appVersion
            this.deviceOSType = this@ItemDetailRegulationViewModel.deviceOsType
            this.deviceLangCode = this@ItemDetailRegulationViewModel.deviceLangCode
            this.deviceCountryCode = this@ItemDetailRegulationViewModel.requestDeviceCountryCode
            this.transactionId = this@ItemDetailRegulationViewModel.transactionId
            this.requestDate = currentTime
            // Discounts are truncated toward zero and negated, so an event discount of 1500.7 is
            // sent as -1500.
            this.itemDiscount = (item.totalPriceInfo.discountInfo.itemDiscountByEvent.toInt()) * -1
            // Both discounts are added before truncation: 100.6 + 200.6 = 301.2, which becomes 301
            // and is sent as -301.
            this.bisDiscount =
                (item.totalPriceInfo.discountInfo.bisDiscountByEvent + item.totalPriceInfo.discountInfo.bisDiscountByMembership).toInt() * -1
            // A null total price is sent as 0.
            this.totalCharge = (item.totalPriceInfo.totalPrice ?: 0).toInt()
            this.itemPrice = item.totalPriceInfo.totalItemPrice.toInt()
            this.shippingCharge = item.totalPriceInfo.shippingChargeInfo.totalShippingCharge.toInt()
            this.userCd = this@ItemDetailRegulationViewModel.userCd
            this.userNm = this@ItemDetailRegulationViewModel.userNm
            this.bisCountryNm = item.selectedCountryInfo.countryNm
            this.bisPortNm = item.selectedPortInfo.portNm
            this.bisSizeNm = item.selectedShipSize.shippingSizeName
            this.tradeConditionNm = item.selectedShipSize.incotermsName
            this.userEmail = email
            this.listingId = item.totalPriceInfo.listingId
            this.itemDetailUrl = item.itemDetailUrl
            this.itemPhotoPath = item.itemImageUrl
        }
        // The whole request, including the email and user name, is serialized to JSON for the
        // debug log.
        Log.d("jdoe", "sendEmailRequest Request = " + Gson().toJson(mailRequest))
        // The mail observable is registered through addDisposable together with a callback object.
        // On success the response is published; on failure the exception message, which may be
        // null, goes to sendEmailErrorEvent.
        addDisposable(
            sendEmailUseCase.buildUseCaseObservable(SendImportRegulationMailUseCase.Params(mailRequest)),
            object : b_2<SendImportRegulationMailResponse>() {
                override fun onSuccess(data: SendImportRegulationMailResponse) {
                    Log.d("jdoe", "sendEmailRequest Response = " + Gson().toJson(data))
                    loadingVisible.value = false
                    sendImportRegulationMailResponse.value = data
                    isLoading().value = false
                }
                override fun onError(e: Throwable) {
                    Log.d("jdoe", "sendEmailRequest Response error= " + e.message)
                    loadingVisible.value = false
                    sendEmailErrorEvent.value = e.message
                    isLoading().value = false
                }
            }
        )
    }

}
