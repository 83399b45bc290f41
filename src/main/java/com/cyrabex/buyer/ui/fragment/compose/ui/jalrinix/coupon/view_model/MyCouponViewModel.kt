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
import app.coupon.SetArgumentDataEvent
import app.coupon.SetCouponItemsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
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
            is SetArgumentDataEvent -> setState { copy(argument = event.argument) }
            is GetCouponItemsEvent -> {
                // The request reads vehicleCd and existingCouponItems from state, so
                // InitParamsData must be handled before this event.
                getCouponItemInfo() // 쿠폰 정보(쿠폰번호 등) 조회
                setCouponTooltipExpose() // 쿠폰 툴팁 노출 완료 액션(다시 노출 하지 않음)
            }

            is SetCouponItemsEvent -> setState {
                copy(
                    copyBaseItems = event.copyBaseItems,
                    availableItems = event.availableItems
                )
            }

            is OnBackPressedEvent -> setEffect { CouponEffect.OnBackPressedEffect }
            is OnClickCouponItemEvent -> {
                // Tapping an already selected coupon does nothing, so there is no way to deselect
                // it here; other items keep their own flag, so several coupons can end up selected
                // at once.
                if (!event.item.selected) {
                    setState {
                        // The unused-coupon list (copyBaseItems) is the selection base once it has
                        // been loaded; availableItems is only used as a fallback while
                        // copyBaseItems is still empty.
                        val baseItems =
                            if (copyBaseItems.isNotEmpty()) copyBaseItems else availableItems
                        val updatedItem = baseItems.map { item ->
                            if (item.couponNumber == event.item.couponNumber) {
                                item.copy(selected = true)
                            } else {
                                // 중복 쿠폰 선택 가능
                                item
                            }
                        }
                        // The result replaces availableItems, so after the first tap
                        // availableItems holds unused coupons rather than the list built in
                        // checkCouponList.
                        copy(availableItems = updatedItem)
                    }
                }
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
                    setEffect { CouponEffect.OnClickApplyEffect(couponDetailInfo = selectedItem) }
                }
            }

            is InitParamsData -> {
                // 해당 쿠폰 Data를 setArgument할때 전달한 데이터로 초기화
                setState { copy(existingSelectedCouponInfo = event.existingSelectedCouponInfo, existingCouponItems = event.existingCouponItems, itemPrice = event.itemPrice, vehicleCd = event.vehicleCd) }
            }

            is CouponDiscountLimitReached -> {
                // 쿠폰적용 금액 초과 alert 처리
                setState { copy(couponDiscountLimitReachedAlert = event.couponDiscountLimitReachedAlert) }
            }

            is CouponLoadRequested -> {
                setState { copy(itemPrice = event.itemPrice) }
            }
        }
    }

    /* 쿠폰 정보(쿠폰번호 등) 조회 */
    fun getCouponItemInfo() {
        viewModelScope.launch() {
            // Each first() waits for the data-store flow's first value, so the request is only
            // sent once every value has been read.
            val param = CouponItemRequestParam(
                vehicleCd = uiState.value.vehicleCd,
                applyServiceCds = uiState.value.existingCouponItems.map { it.serviceCode },
                userCd = getLUDSUserCdUseCase().first(),
                lang = getDSLocaleUseCase().first(),
                gmt = getDSDeviceCountryCodeUseCase().first(),
                currencyUnit = getDSCurrencyUseCase().first(),
                appId = getDSAppIdUseCase().first(),
                osType = getDeviceOSTypeUseCase().first(),
            )

            val result = getCouponDetailInfoUseCase(param)
            result.handleResult(
                onSuccess = { apply {
                    val itemList = it.couponDetailList
                    // A null or empty list leaves the existing items untouched, and errors are
                    // dropped, so the screen keeps whatever state it already had.
                    if (itemList != null && itemList.isNotEmpty()) {
                        checkCouponList(itemList)
                    }
                }},
                onError = { _, _ ->

                }
            )
        }
    }

    /* 조회한 쿠폰 리스트 체크하여 사용한/미사용한 쿠폰 분리 */
    fun checkCouponList(items: List<CouponDetailInfo>) {
        // Despite the name, this keeps every coupon whose status is not NOT_USED; the comparison
        // is case-insensitive through uppercase().
        val availableItems = items.filter { it.couponStaus.uppercase() != "NOT_USED" } // 사용한 쿠폰 리스트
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
            availableItems = availableItems,
            copyBaseItems = copyBaseItem
        ))
    }

    /* 쿠폰 툴팁 노출 완료 액션(다시 노출 하지 않음) */
    fun setCouponTooltipExpose() {
        viewModelScope.launch {
            saveLUDSUserInfoUseCase(
                "isCouponTooltip",
                false
            )
        }
    }
}
