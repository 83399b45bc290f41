package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseMVIViewModel
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.usecase.coupon.CouponDetailInfoUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import app.coupon.CouponDiscountLimitReached
import app.coupon.CouponEffect
import app.coupon.CouponEvent
import app.coupon.CouponLoadRequested
import app.coupon.GetCouponItemsEvent
import app.coupon.InitParamsData
import app.coupon.MyCouponUiState
import app.coupon.OnBackPressedEvent
import app.coupon.OnClickApplyEvent
import app.coupon.OnClickCouponItemEvent
import app.coupon.OnBackPressedEffect
import app.coupon.OnClickApplyEffect
import app.util2.NetworkAddressProvider
import app.util2.TimeProvider
import coupon.CouponAction
import com.example.domain.model.coupon.CouponDetailInfoRequest
import app.coupon.SetArgumentDataEvent
import app.coupon.SetCouponItemsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyCouponViewModel @Inject constructor(
    private val getCouponDetailInfoUseCase: CouponDetailInfoUseCase,
    private val saveLUDSUserInfoUseCase: SaveLUDSUserInfoUseCase,
    private val getLUDSUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseMVIViewModel<CouponEvent, MyCouponUiState, CouponEffect>() {
    override fun setInitialState(): MyCouponUiState {
        return MyCouponUiState()
    }

    override fun handleEvent(event: CouponEvent) {
        when (event) {
            is SetArgumentDataEvent -> setState {
                copy(
                    listType = if (event.isVisibleApplyBtn) CouponAction.SELECT else CouponAction.VIEW,
                    existingSelectedCouponInfo = event.selectedCouponInfo,
                    itemPrice = event.itemPrice,
                    moveFragment = event.moveFragment
                )
            }
            is GetCouponItemsEvent -> {
                // The request reads appVersion from state, so InitParamsData must be handled
                // before this event.
                getCouponItemInfo() // 쿠폰 정보(쿠폰번호 등) 조회
                setCouponTooltipExpose() // 쿠폰 툴팁 노출 완료 액션(다시 노출 하지 않음)
            }

            is SetCouponItemsEvent -> setState {
                copy(
                    usedItems = event.usedItems,
                    availableItems = event.availableItems
                )
            }

            is OnBackPressedEvent -> setEffect { OnBackPressedEffect }
            is OnClickCouponItemEvent -> setState {
                // Selection is exclusive: only the tapped coupon is marked, every other one is
                // cleared. Used coupons are left untouched.
                copy(availableItems = availableItems.map { it.copy(selected = it.couponId == event.item.couponId) })
            }

            is OnClickApplyEvent -> {
                // Only the first selected coupon is applied, even if several are marked selected.
                val selectedItem = uiState.value.availableItems.firstOrNull { it.selected }
                if(selectedItem == null) return
                // A selected coupon with no discountPrice is ignored silently, with no effect and
                // no alert.
                val discountPrice = selectedItem.discountPrice ?: return

                // itemPrice is compared against the truncated integer discount; for example, with
                // itemPrice 500 and discount 600.9, 500 < 600 raises the limit alert instead of
                // applying the coupon.
                if(uiState.value.itemPrice < discountPrice.toInt()) {
                    // 쿠폰적용 금액 초과
                    setEvent(CouponDiscountLimitReached(true))
                } else {
                    setEffect { OnClickApplyEffect(selectedItem = selectedItem) }
                }
            }

            is InitParamsData -> {
                setState { copy(tabTitleItems = event.tabTitleItems, appVersion = event.appVersion, appName = event.appName) }
            }

            is CouponDiscountLimitReached -> {
                // 쿠폰적용 금액 초과 alert 처리
                setState { copy(isPriceError = event.isError) }
            }

            is CouponLoadRequested -> {
                setState { copy(isLoading = event.isLoading) }
            }
        }
    }

    /* 쿠폰 정보(쿠폰번호 등) 조회 */
    fun getCouponItemInfo() {
        setEvent(CouponLoadRequested(true))
        val param = CouponDetailInfoRequest(
            transactionId = getDSTransactionIdUseCase(),
            appVersion = uiState.value.appVersion,
            requestDate = TimeProvider.getCurrentTime(),
            appId = getDSAppIdUseCase(),
            networkInfo = NetworkAddressProvider.getNetworkIp4Addresses(),
            deviceCountryCode = getDSDeviceCountryCodeUseCase(),
            deviceOSType = getDeviceOSTypeUseCase(),
            deviceLangCode = getDSLocaleUseCase(),
            userCd = getLUDSUserCdUseCase(),
        )
        viewModelScope.launch() {
            // Errors are dropped, so the screen keeps whatever lists it already had; the spinner
            // is hidden when the call ends either way.
            getCouponDetailInfoUseCase(getDSCurrencyUseCase(), param, { setEvent(CouponLoadRequested(false)) }, {}, {}).collect {
                val itemList = it.couponList
                // A null or empty list leaves the existing items untouched.
                if (itemList != null && itemList.isNotEmpty()) {
                    checkCouponList(itemList)
                }
            }
        }
    }

    /* 조회한 쿠폰 리스트 체크하여 사용한/미사용한 쿠폰 분리 */
    fun checkCouponList(items: List<CouponDetailInfo>) {
        // The comparison is case-insensitive through uppercase().
        val usedItems = items.filter { it.couponStaus.uppercase() != "NOT_USED" } // 사용한 쿠폰 리스트
        var copyBaseItem =
            items.filter { it.couponStaus.uppercase() == "NOT_USED" }.map { coupon ->
                val isSelected = uiState.value.existingSelectedCouponInfo?.run {
                    couponId == coupon.couponId
                } ?: false
                coupon.copy(selected = isSelected)  // 기존에 선택된 쿠폰이 있다면 해당 쿠폰을 선택 처리(고객 쿠폰 전체 리스트중에서 미사용인 쿠폰만 필터링한 리스트를 COPY하여 선택 체크시 사용)
            }
        // When there is no match, the first unused coupon becomes selected; on an empty list the
        // map returns an empty list, so nothing is selected.
        if(copyBaseItem.isEmpty() || copyBaseItem.none { it.selected }) {
            // 기존에 선택된 쿠폰이 없다면 미사용 쿠폰중 첫번째 아이템을 선택상태로 세팅(선택 체크시 사용)
            copyBaseItem = copyBaseItem.mapIndexed { fistIndex, coupon ->
                coupon.copy(selected = fistIndex == 0) // 첫번째 아이템에만 true 부여
            }
        }


        // The lists are stored by dispatching an event back through handleEvent rather than by
        // setting state directly.
        setEvent(SetCouponItemsEvent(
            usedItems = usedItems,
            availableItems = copyBaseItem
        ))
    }

    /* 쿠폰적용 금액 초과 alert 표시/닫기 */
    fun showPriceErrorAlert(show: Boolean) {
        setEvent(CouponDiscountLimitReached(show))
    }

    /* 쿠폰 툴팁 노출 완료 액션(다시 노출 하지 않음) */
    fun setCouponTooltipExpose() {
        viewModelScope.launch {
            saveLUDSUserInfoUseCase(getLUDSUserInfoUseCase().apply { isCouponTooltipExpose = "N" })
        }
    }
}
