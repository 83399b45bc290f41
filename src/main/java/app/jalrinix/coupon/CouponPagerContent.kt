/*
 * Picks the body of one coupon pager page from the same MyCouponUiState. Page 0 shows available
 * coupons with a click handler, and every other page index shows used coupons. Both views take
 * weight(1f), so they fill the Column height left over after its other children.
 */
package app.jalrinix.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.coupon.MyCouponUiState
import coupon.expired.CouponExpiredView
import app.ui.coupon.CouponAvailableView
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

// columnScope is the enclosing Column, needed for weight()
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.CouponPagerContent(columnScope: ColumnScope, couponState: MyCouponUiState,host:MyCouponFragment,page: Int) = with(columnScope) {
    if(page == 0) {
        // Keying remember on host keeps one CouponSelectAction per fragment across recompositions,
        // and its type is 1.
        CouponAvailableView(modifier = Modifier
            .fillMaxWidth()
            .weight(1f), currency = couponState.currency, listType = couponState.listType,
            couponItems = couponState.availableItems,
            onClickEvent = remember(host) { CouponSelectAction(host,1) })
    }else{
        CouponExpiredView(modifier = Modifier
            .fillMaxWidth()
            .weight(1f), currency = couponState.currency, list = couponState.usedItems)
    }
}
