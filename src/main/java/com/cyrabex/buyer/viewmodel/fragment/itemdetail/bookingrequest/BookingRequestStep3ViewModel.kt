/*
 * Holds the UI state for the third booking-request step. Taps on consignee edit, comment edit,
 * coupon edit and the request button are forwarded as one-shot events for the fragment to handle.
 * Coupon button state and visibility flags are kept in LiveData for binding. No use case or
 * network call happens here.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.bookingrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notify.SingleLiveEvent

@HiltViewModel
class BookingRequestStep3ViewModel @Inject constructor()
    : BaseViewModel() {

    /**
     * Each event is private and exposed only as LiveData, so the view can observe it but cannot
     * emit it.
     */
    private val textConsigneeEvent = SingleLiveEvent<Unit>()
    val getTextConsigneeEvent: LiveData<Unit>
        get() = textConsigneeEvent

    private val textCommentEvent = SingleLiveEvent<Unit>()
    val getTextCommentEvent: LiveData<Unit>
        get() = textCommentEvent

    private val couponIconClickEvent = SingleLiveEvent<Unit>()
    val getCouponIconClickEvent : LiveData<Unit>
        get() = couponIconClickEvent

    private val onClickRequestEvent = SingleLiveEvent<Unit>()
    val getOnClickRequestEvent : LiveData<Unit>
        get() = onClickRequestEvent

    val guaranteeBadge = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()

    /**
     * All coupon flags start false, so the button and comment stay hidden and the button unchecked
     * until the setters below run.
     */
    val checkCouponBtnState = MutableLiveData(false)
    val checkCouponBtnVisible = MutableLiveData(false)
    val checkCouponCommentVisible = MutableLiveData(false)

    val checkEvent = MutableLiveData<String>("")

    /**
     * This holds a relative path only, not a full address.
     */
    val moveMustKnowWebView = "/help/vehicle-purchase-guide"
    var paramBisCd = ""

    /**
     * Only loadingVisible gets a start value here; guaranteeBadge stays null until something sets
     * it.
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

    fun onClickConsigneeEditEvent(){
        textConsigneeEvent.postValue(Unit)
    }

    fun onClickCommentEditEvent(){
        textCommentEvent.postValue(Unit)
    }

    fun onClickCouponEdit(){
        couponIconClickEvent.postValue(Unit)
    }

    fun onClickRequestBtn(){
        onClickRequestEvent.postValue(Unit)
    }

    /**
     * The two flags are set independently; for example (true, false) shows the coupon button and
     * hides the coupon comment.
     */
    fun setCouponVisibleState(btnState : Boolean, commentState : Boolean){
        checkCouponBtnVisible.value = btnState
        checkCouponCommentVisible.value = commentState
    }

    /**
     * This changes only the button's state and leaves its visibility alone.
     */
    fun setCouponBtnState(state : Boolean){
        checkCouponBtnState.value = state
    }

}
