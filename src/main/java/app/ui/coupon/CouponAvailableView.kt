/*
 * Renders a coupon section from a list it is given and does no fetching or filtering here. An
 * empty list shows only CouponNoDataView. Otherwise a count header sits above a lazily built list
 * of CouponItemView rows, each forwarding a tap with that row's coupon. The caller's modifier goes
 * on the outer Column, so the caller sets the section's size.
 */
package app.ui.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jalrinix.coupon.CouponItemView
import app.jalrinix.coupon.CouponNoDataView
import app.theme.AppColors
import com.example.domain.model.coupon.CouponDetailInfo
import coupon.CouponAction

/**
 * The usable coupons, headed by their count, or a no-data view when there are none.
 * In SELECT mode a tap on a coupon passes it to onClickEvent (CouponItemView ignores taps in VIEW).
 */
@Composable
fun CouponAvailableView(
    modifier: Modifier,
    currency: String,
    listType: CouponAction,
    couponItems: List<CouponDetailInfo>,
    onClickEvent: (CouponDetailInfo) -> Unit
) {
    Column(
        modifier = modifier.background(color = AppColors.color_f4f7fa),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            if (couponItems.isEmpty()) {
                CouponNoDataView()
            } else {
                // The count comes from the same list as the rows, e.g. 4 for four coupons. The
                // rows below are keyed by couponId, so a duplicate id in couponItems makes
                // LazyColumn throw.
                AvailableCountView(count = couponItems.size)
                // weight(1f) lets the list take the remaining height of the Column and scroll in it.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f).background(color = AppColors.color_f4f7fa)
                        .padding(vertical = 10.dp, horizontal = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        items(count = couponItems.size, key = { index -> couponItems[index].couponId }, itemContent = { index ->
                            val item = couponItems[index]
                            Column(modifier = Modifier.padding(vertical = 2.dp, horizontal = 0.dp)) {
                                // The lambda captures this row's item, so a tap reports the coupon
                                // that was drawn, not one looked up again by index.
                                CouponItemView(currency, listType, item) { onClickEvent(item) }
                            }
                        })
                    })
            }
        }
    )
}
