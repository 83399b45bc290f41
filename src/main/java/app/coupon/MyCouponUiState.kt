/*
 * Immutable state for a coupon screen that implements UiState. It holds loading and login flags,
 * the CouponAction mode, used and available coupon lists, a price with its currency and error
 * flag, and app and device identifiers.
 */
package app.coupon

import coupon.CouponAction
import com.cyrabex.buyer.base.UiState
import com.example.domain.model.coupon.CouponDetailInfo

/**
 * Every property has a default, so MyCouponUiState() gives a non-loading VIEW state with empty
 * lists, blank strings and a zero price. As a data class, it can be changed one field at a time
 * with copy().
 */
data class MyCouponUiState(
    val isLoading: Boolean = false,
    val isLogin: Boolean = false,
    val listType: CouponAction = CouponAction.VIEW,
    val existingSelectedCouponInfo: CouponDetailInfo? = null,
    val currency: String = "",
    val itemPrice: Int = 0,
    val moveFragment: String? = null,
    val tabTitleItems: List<String> = emptyList(),
    val appId: String = "",
    val appVersion: String = "",
    val appName: String = "",
    val transactionId: String = "",
    val deviceOsType: String = "",
    val deviceCountryCode: String = "",
    val deviceLangCode: String = "",
    val userCd: String = "",
    val usedItems: List<CouponDetailInfo> = listOf(),
    val availableItems: List<CouponDetailInfo> = listOf(),
    val isPriceError: Boolean = false,
): UiState
