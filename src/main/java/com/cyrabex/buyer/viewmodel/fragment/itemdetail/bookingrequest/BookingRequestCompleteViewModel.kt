/*
 * Runs the booking-request completion screen. setRequestParamsData stores the session and device
 * fields. getTempBookingRequestSaveItemInfo then sends a save-item request through an Rx use case,
 * and only if it succeeds does it fill a quotation-price request from the same stored fields and
 * run a suspending use case in viewModelScope. Results reach observers through saveItemResponse
 * and quotationPriceResponse. Click handlers post one-shot events, and the email error flag and
 * the last tried email sit in LiveData. setRequestParamsData must run before the save call, or
 * both requests carry the fields' initial values.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.bookingrequest

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceResponse
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemResponse
import com.example.domain.usecase.bookingrequest.GetTempBookingRequestQuotationPriceUseCase
import com.example.domain.usecase.bookingrequest.GetTempBookingRequestSaveItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notify.SingleLiveEvent
import observer.SingleResponseObserver
import app.util2.TimeProvider as TimeUtil

@HiltViewModel
class BookingRequestCompleteViewModel @Inject constructor(
    private val saveItemUseCase: GetTempBookingRequestSaveItemUseCase,
    private val quotationPriceUseCase: GetTempBookingRequestQuotationPriceUseCase
    ) : BaseViewModel(){

    /**
     * The event is kept private and exposed as read-only LiveData, so only this class can emit it;
     * postValue lets the handler run from any thread.
     */
    private val myBookingClickEvent = SingleLiveEvent<Unit>()
    val getMyBookingClickEvent: LiveData<Unit>
        get() = myBookingClickEvent

    private val vehiclesClickEvent = SingleLiveEvent<Unit>()
    val getVehiclesClickEvent : LiveData<Unit>
        get() = vehiclesClickEvent

    val onErrorEventData = MutableLiveData<String>()


    /**
     * Both request objects are reused and changed in place, so each call overwrites the fields the
     * previous call sent.
     */
    private var saveItemRequest = GetTempBookingRequestSaveItemRequest()
    private var quotationPriceRequest = GetTempBookingRequestQuotationPriceRequest()

    private var saveItemResponse = MutableLiveData<GetTempBookingRequestSaveItemResponse>()
    private var quotationPriceResponse = MutableLiveData<GetTempBookingRequestQuotationPriceResponse>()

    val getTempBookingRequestSaveItemResponse: MutableLiveData<GetTempBookingRequestSaveItemResponse>
        get() = saveItemResponse

    val tempBookingQuotationTotalPriceResponse: MutableLiveData<GetTempBookingRequestQuotationPriceResponse>
        get() = quotationPriceResponse

    /**
     * This returns the quotation request object itself, so after a successful save it shows the
     * fields last used for the quotation call.
     */
    val tempBookingRequestQuotationPriceRequest : GetTempBookingRequestQuotationPriceRequest
        get() = quotationPriceRequest

    val emailErrorState : MutableLiveData<Boolean> = MutableLiveData(false)
    private val triedEmail : MutableLiveData<String> = MutableLiveData("")
    val guaranteeBadge = MutableLiveData<Boolean>()

    /**
     * guaranteeBadge has no initial value in its declaration, so this block is what makes it false
     * instead of null; the other two lines repeat their declared defaults.
     */
    init {
        emailErrorState.value = false
        guaranteeBadge.value = false
        triedEmail.value = ""
    }

    private var appId : String = ""
    private var appVersion : String = ""
    private var transactionId : String = ""
    private var deviceOsType : String = ""
    private var countryCode : String = ""
    private var langCode : String = ""
    var paramBisCd : String = ""
    /**
     * Both requests read this for deviceCountryCode, so it always matches the countryCode last
     * stored.
     */
    private val requestDeviceCountryCode : String
        get() { return countryCode }

    val checkEvent = MutableLiveData<String>("")

    /**
     * Only the six fields assigned below are kept, and both requests copy them.
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName:String,
        transactionId:String,
        deviceOsType:String,
        countryCode:String,
        langCode:String,
        extraValue1:String?,
        extraValue2:String?,
        itemCd: String
    ){
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
    }

    fun onClickMyBooking(){
        myBookingClickEvent.postValue(Unit)
    }

    fun onClickVehicles(){
        vehiclesClickEvent.postValue(Unit)
    }

    fun setEmailState(state : Boolean){
        emailErrorState.value = state
    }

    fun setTriedEmail(triedEmail: String){
        this.triedEmail.value = triedEmail
    }

    /**
     * The return type is nullable because LiveData.value is nullable, although triedEmail starts
     * as an empty string.
     */
    fun getTriedEmail(): String? {
        return triedEmail.value
    }

    /**
     * Chains two calls: a save-item call, then a quotation-price call for the same bisCd and
     * currency, which starts only from the first call's success callback.
     */
    fun getTempBookingRequestSaveItemInfo(currency:String, bisCd: String){

        // Loading is set before subscribing and cleared in both callbacks of the save call.
        isLoading().value = true

        // Inside run, plain this is the request, so fields with the same names are read through
        // this@BookingRequestCompleteViewModel; bisCd is the method parameter, not paramBisCd.
        saveItemRequest.run {
            this.appId = this@BookingRequestCompleteViewModel.appId
            this.appVersion = this@BookingRequestCompleteViewModel.appVersion
            this.bisCd = bisCd
            this.deviceCountryCode = requestDeviceCountryCode
            this.deviceLangCode = langCode
            this.deviceOSType = deviceOsType
            // Each request is stamped with the time of the call, so a retry sends a new
            // requestDate.
            this.requestDate = TimeUtil.getCurrentTime()
            this.transactionId = this@BookingRequestCompleteViewModel.transactionId
        }

        addDisposable(
            saveItemUseCase.buildUseCaseObservable(
                GetTempBookingRequestSaveItemUseCase.Params(saveItemRequest)
            ),

            object :
                SingleResponseObserver<GetTempBookingRequestSaveItemResponse>() {
                override fun onError(error: Throwable) {
                    // A failed save stops the chain, so no quotation request is made and
                    // quotationPriceResponse keeps its old value.
                    onErrorEvent.value = error
                    isLoading().value = false
                }

                override fun onSuccess(t: GetTempBookingRequestSaveItemResponse) {
                    isLoading().value = false
                    Log.d("홍길동", "Complete getTempBookingRequestSaveItemInfo response : ${t.response}")
                    getTempBookingRequestSaveItemResponse.value = t
                    // Loading turns back on at once because the quotation call starts next;
                    // isLoading() is then handed to that use case.
                    isLoading().value = true
                    quotationPriceRequest.run {
                        this.appId = this@BookingRequestCompleteViewModel.appId
                        this.appVersion = this@BookingRequestCompleteViewModel.appVersion
                        this.bisCd = bisCd
                        this.transactionId = this@BookingRequestCompleteViewModel.transactionId
                        this.deviceOSType = deviceOsType
                        this.deviceCountryCode = requestDeviceCountryCode
                        this.deviceLangCode = langCode
                        this.requestDate = TimeUtil.getCurrentTime()
                    }
                    // The quotation use case is a suspending call, so it runs in viewModelScope,
                    // which is cancelled when the ViewModel is cleared.
                    viewModelScope.launch {
                        quotationPriceUseCase(
                            quotationPriceRequest,
                            currency,
                            _mutableLoadingState = isLoading(),
                            _mutableErrorState = errorState(),
                        ).let {
                            Log.d("홍길동", "Complete getTempBookingRequestQuotationPriceInfo total result : ${it.isSuccess}")
                            // getOrNull turns a failed Result into null, so observers of
                            // quotationPriceResponse must accept a null value after a failure.
                            quotationPriceResponse.value = it.getOrNull()
                        }
                    }
                }
            })
    }
}
