/*
 * Backs the first booking-request screen. Back, guide, next and coupon taps become one-shot
 * events. paramInfo holds the selected booking parameters for binding. checkBindingData rewrites
 * blank or placeholder names in that object to "-" and derives guaranteeBadge from its guarantee
 * flag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.bookingrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.itemdetail.BookingRequestParamInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import app.notify.SingleLiveEvent

@HiltViewModel
class BookingRequestViewModel @Inject constructor()
    : BaseViewModel() {

    private val btnNextEvent = SingleLiveEvent<Unit>()
    val getBtnNextEvent : LiveData<Unit>
        get() = btnNextEvent

    private val backIconClickEvent = SingleLiveEvent<Unit>()
    val getBackIconClickEvent : LiveData<Unit>
        get() = backIconClickEvent

    private val guideIconClickEvent = SingleLiveEvent<Unit>()
    val getGuideIconClickEvent : LiveData<Unit>
        get() = guideIconClickEvent

    private val couponIconClickEvent = SingleLiveEvent<Unit>()
    val getCouponIconClickEvent : LiveData<Unit>
        get() = couponIconClickEvent

    val paramInfo = MutableLiveData<BookingRequestParamInfo>()
    val guaranteeBadge = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()

    /**
     * The coupon selection and count display both start off.
     */
    val checkCouponSelect = MutableLiveData(false)
    val couponCountVisibility = MutableLiveData(false)

    /**
     * Only loadingVisible gets a start value; guaranteeBadge stays null until checkBindingData
     * runs.
     */
    init {
        loadingVisible.value = false
    }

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
        itemCd : String
    ){
    }

    fun onClickBackBtn(){
        backIconClickEvent.postValue(Unit)
    }

    fun onClickGuideIcon(){
        guideIconClickEvent.postValue(Unit)
    }

    fun onClickNextBtn(){
        btnNextEvent.postValue(Unit)
    }

    fun onClickCouponEdit(){
        couponIconClickEvent.postValue(Unit)
    }


    //바인딩 데이터 검증, 빈 값은 "-"로 표시
    fun checkBindingData(){
        // If paramInfo has no value, nothing happens. Otherwise the object is changed in place and
        // paramInfo is not reassigned, so paramInfo observers are not notified; only
        // guaranteeBadge emits.
        paramInfo.value?.let {
            // Case and spaces are ignored: "No Size" becomes "nosize" and is shown as "-", while
            // "Large" is left unchanged.
            val shipSizeReplaceString = it.selectedShipSizeNm.lowercase(Locale.getDefault()).replace(" ","")
            if(shipSizeReplaceString == "nosize"){
                it.selectedShipSizeNm = "-"
            }

            // Null, empty or whitespace-only names all become "-".
            if(it.selectedTradeConditionNm.isNullOrBlank()){
                it.selectedTradeConditionNm = "-"
            }

            // Only an exact "Y" sets the badge; "y", "N" or null all give false.
            guaranteeBadge.value = it.flagGuarantee == "Y"
        }
    }
}
