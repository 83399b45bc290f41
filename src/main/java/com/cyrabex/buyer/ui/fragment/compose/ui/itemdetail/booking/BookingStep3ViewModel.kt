/*
 * Holds the third booking step's state, which covers the booking info, selected coupon, available
 * coupon count and a total price derived from the two, and signals navigation and coupon actions
 * through one-shot events. setBookingInfo stores the info and its coupon but does not recompute
 * the total, so updateTotalPriceInfo has to be called afterwards, while removeCouponInfo
 * recomputes on its own. getCouponCount builds a request from data store values, the current time
 * and network addresses, then collects the use case's flow into couponCountState.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.coupon.CouponCountRequest
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.usecase.coupon.CouponCountUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notify.SharedEventFlow
import util.PriceFormatter
import app.util2.NetworkAddressProvider
import app.util2.TimeProvider

@HiltViewModel
class BookingStep3ViewModel @Inject constructor(

    private val getCouponCountUseCase: CouponCountUseCase,

    // DataStore
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,

) : BaseViewModel() {

    // Event Flow
    private val _nextEvent = SharedEventFlow<Unit>()
    /**
     * Event sources stay private and only these flows are public, so emitting happens solely
     * through this view model's click handlers.
     */
    val nextEvent = _nextEvent.flow

    private val _couponEvent = SharedEventFlow<Unit>()
    val couponEvent = _couponEvent.flow

    private val _removeCouponEvent = SharedEventFlow<Unit>()
    val removeCouponEvent = _removeCouponEvent.flow

    private val bookingInfoState = mutableStateOf(BookingStepInfo())
    private val couponInfoState = mutableStateOf(CouponDetailInfo())

    /**
     * Shows 0 until a coupon count result arrives.
     */
    private val couponCountState = mutableStateOf(0)
    private val totalPriceState = mutableStateOf(0L)

    val bookingInfo get() = bookingInfoState
    val couponCount get() = couponCountState
    val couponInfo get() = couponInfoState
    val totalPrice get() = totalPriceState

    /**
     * Re-read from the data store on every access rather than cached.
     */
    val currency:String get() =  getDSCurrencyUseCase.invoke()

    fun removeCouponInfo() {
        couponInfoState.value = CouponDetailInfo()
        // Recomputes right away so the total drops the removed discount.
        updateTotalPriceInfo()
    }

    fun setBookingInfo(info: BookingStepInfo) {
        bookingInfoState.value = info
        // Replaces any coupon chosen earlier with the one carried in the info, or an empty coupon
        // if it has none.
        setSelectedCoupon(info.couponInfo)
    }

    fun setSelectedCoupon(item: CouponDetailInfo?) {
        Log.d("AP_LOG", "setSelectedCoupon $item")
        couponInfoState.value = item ?: CouponDetailInfo()
    }

    fun updateTotalPriceInfo() {
        val totalPriceInfo = bookingInfoState.value.totalPriceInfo
        val couponDiscountPrice = couponInfoState.value.discountPrice

        // Null parts count as zero; a total of 1000 with a 150 discount gives 850, and with no
        // coupon the total stays 1000.
        totalPriceState.value = (totalPriceInfo.totalPrice ?: 0L) - (couponDiscountPrice ?: 0)
    }

    fun getCurrencyPrice(currency: String, price: Double?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    fun getCurrencyMinusCommaPrice(currency: String, price: Any, rate: Double?): String {
        // Unlike getCurrencyPrice, the price is untyped and goes to the minus-sign formatter.
        return PriceFormatter.getFormatPriceWithMinus(currency, price, rate)
    }

    fun getCouponCount(appVersion: String) {

        // Every field is filled at call time, so the request date and network addresses reflect
        // the moment getCouponCount is invoked.
        val requestBody = CouponCountRequest()
        requestBody.apply {
            this.transactionId = getDSTransactionIdUseCase.invoke()
            this.appVersion = appVersion
            this.requestDate = TimeProvider.getCurrentTime()
            this.appId = getDSAppIdUseCase.invoke()
            this.networkInfo = NetworkAddressProvider.getNetworkIp4Addresses()
            this.deviceCountryCode = getDSDeviceCountryCodeUseCase.invoke()
            this.deviceOSType = getDeviceOSTypeUseCase.invoke()
            this.deviceLangCode = getDSLocaleUseCase.invoke()
            this.userCd = getLUDSUserCdUseCase.invoke()
        }
        viewModelScope.launch {
            // A failed call shows 0 coupons.
            getCouponCountUseCase(requestBody, {}, { couponCountState.value = 0 }, { couponCountState.value = 0 }).collect {
                // Each emitted result overwrites the count.
                couponCountState.value = it.couponCount
            }
        }
    }

    fun onClickCouponEvent(isApplied: Boolean) {
        viewModelScope.launch {
            // When a coupon is applied the tap asks for removal, otherwise it asks to pick one;
            // clearing the coupon itself is left to removeCouponInfo.
            if (isApplied) {
                _removeCouponEvent.tryEmit(Unit)
            } else {
                _couponEvent.tryEmit(Unit)
            }
        }
    }

    fun onClickNextEvent() {
        viewModelScope.launch {
            // No state check is made, so every tap emits a next event.
            _nextEvent.tryEmit(Unit)
        }
    }
}
