/*
 * Backs the coupon screen. setRequestParamsData stores the identity fields, and getCouponItemInfo
 * later copies them into the shared couponDetailInfoRequest before launching the coupon use case
 * in viewModelScope. setArgumentData switches between "select" and "view" mode. setItemPrice
 * supplies the price that onClickApplyEvent checks a coupon's discount against; it defaults to 0,
 * so it has to be set first. A coupon that passes the check is stored as the selection and an
 * apply event follows; otherwise a price-error event is posted.
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.coupon.CouponDetailInfoRequest
import com.example.domain.model.coupon.CouponDetailInfoResponse
import com.example.domain.usecase.coupon.CouponDetailInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notify.SingleLiveEvent
import app.util2.TimeProvider as ModelYearRange
import util.NetworkInfoHelper

@HiltViewModel //참조: @HiltViewModel 과 @Inject를 붙여줌으로서 Hilt의 의존성 주입이 ViewModel까지 확장됨
class MyCouponInfoViewModel @Inject constructor(
    private val getCouponDetailInfoUseCase: CouponDetailInfoUseCase
) : BaseViewModel() {

    // 요청 파라미터 데이터를 담음
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    private var countryCode: String = ""
    private var langCode: String = ""
    private var userCd: String = ""
    val couponDetailInfoRequest: CouponDetailInfoRequest = CouponDetailInfoRequest() //request 파라미터를 담을 수 있는 데이터객체
    val couponDetailInfoResponse: MutableLiveData<CouponDetailInfoResponse> = MutableLiveData() //http api response 객체
    private val applyEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val getApplyEvent: LiveData<Unit>
        get() = applyEvent
    val priceErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * One source feeds both btnApplyVisibility, which is a nullable snapshot that stays null until
     * setArgumentData runs, and checkBtnApplyVisibility, which exposes the same MutableLiveData
     * for observing or two-way binding.
     */
    private val btnApplyVisibilitySource: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val btnApplyVisibility: Boolean?
        get() = btnApplyVisibilitySource.value
    val listType : MutableLiveData<String> = MutableLiveData("")
    val checkBtnApplyVisibility: MutableLiveData<Boolean>
        get() = btnApplyVisibilitySource
    private val selectedCouponInfo: MutableLiveData<CouponDetailInfo?> = MutableLiveData() // 선택된 쿠폰 정보
    private val itemPrice: MutableLiveData<Int> = MutableLiveData(0) // 아이템 가격
    var checkMoveFragment: String? = null
    var tabTitleList: Array<String> = emptyArray()
    /* 적용 버튼 클릭 이벤트 처리 */
    fun onClickApplyEvent(selectedItem: CouponDetailInfo) {
        // When discountPrice is null, nothing happens: no event is sent and the selection stays as
        // it was.
        selectedItem.discountPrice?.toInt()?.let { discountPrice ->
            val currentPrice = itemPrice.value ?: 0
            // Only a discount strictly above the price is rejected. With a price of 5000, a
            // discount of 7000 posts priceErrorEvent, while a discount of 5000 applies.
            if (currentPrice < discountPrice) {
                priceErrorEvent.postValue(Unit)
            } else {
                // The selection is set synchronously before the event is posted, so observers of
                // the apply event can read it through getSelectedCouponInfo.
                selectedCouponInfo.value = selectedItem
                applyEvent.postValue(Unit)
            }
        }
    }
    fun onClickBackIcon() {
        getBackEvent().postValue(Unit)
    }

    /* 데이터 세팅  */
    fun setArgumentData(state: Boolean) {
        this.btnApplyVisibilitySource.value = state
        // true gives "select" and false gives "view", the same mapping used in the
        // available-coupon view model.
        this.listType.value = if (state) "select" else "view"
    }
    /* 요청 정보 전달  */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCd: String
    ) {
        // The values are only stored here; they reach the request on the next getCouponItemInfo
        // call, so this must be called before it.
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
    }
    /* 쿠폰 보유 리스트 API 조회 */
    fun getCouponItemInfo(currency: String) {
        isLoading().value = true
        // The same request instance is overwritten field by field on every call, so the values
        // from the latest call always win.
        couponDetailInfoRequest.transactionId = transactionId
        couponDetailInfoRequest.appVersion = appVersion
        // Request time and network addresses are read fresh on each fetch rather than stored with
        // the other parameters.
        couponDetailInfoRequest.requestDate = ModelYearRange.getCurrentTime() //현재 시간
        couponDetailInfoRequest.appId = appId
        couponDetailInfoRequest.networkInfo =
            NetworkInfoHelper.getNetworkIp4Addresses()//네트워크 ip 값 담아줌
        couponDetailInfoRequest.deviceCountryCode = countryCode
        couponDetailInfoRequest.deviceOSType = deviceOsType
        couponDetailInfoRequest.deviceLangCode = langCode
        couponDetailInfoRequest.userCd = userCd
        // The use case receives this view model and the currency rather than the request object
        // itself.
        viewModelScope.launch {
            getCouponDetailInfoUseCase.fetchCouponDetailInfo(
                this@MyCouponInfoViewModel,
                currency
            )
        }
    }

    /* 선택된 쿠폰 정보 반환 */
    fun getSelectedCouponInfo(): CouponDetailInfo? {
        // Returns null until a coupon passes onClickApplyEvent or is set through
        // setSelectedCouponInfo.
        return selectedCouponInfo.value

    }
    /* 선택된 쿠폰 정보 설정 */
    fun setSelectedCouponInfo(info: CouponDetailInfo?) {
        // Passing null clears the selection.
        selectedCouponInfo.value = info
    }
    /* 쿠폰 적용 가격 정보  */
    fun setItemPrice(price: Int) {
        // Sets the price synchronously, so this must run on the main thread.
        itemPrice.value = price
    }
}
