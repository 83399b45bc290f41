/*
 * Shows a screen's expired coupons. An empty list gets a no-data placeholder. Otherwise every
 * entry is drawn as a read-only coupon row in a scrolling lazy list. Each row receives the shared
 * currency string, the VIEW action and a click callback that does nothing.
 */
package coupon.expired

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

import app.jalrinix.coupon.CouponNoDataView
import app.jalrinix.coupon.CouponItemView
import coupon.CouponAction
import app.theme.AppColors

import com.example.domain.model.coupon.CouponDetailInfo

@Composable
fun CouponExpiredView(modifier: Modifier, currency: String, list: List<CouponDetailInfo>) {
    // The outer Column carries the background, so the placeholder and the list sit on the same
    // color.
    Column(
        modifier = modifier.background(color = AppColors.color_f4f7fa),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            if (list.isEmpty() == true) {
                // When the list is empty, only the placeholder is composed and no LazyColumn is
                // created.
                CouponNoDataView()
            } else {
                // weight(1f) lets the list take the height left in the parent Column. The 10dp
                // vertical padding spaces the first and last rows from the edges. Each row gets
                // 2dp more above and below, and reads its coupon by index from the list.
                LazyColumn(
                    modifier= Modifier.fillMaxWidth().weight(1f).background(color= AppColors.color_f4f7fa).
                        padding(vertical=10.dp,horizontal=0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content={
                        items(count=list.size, itemContent={ index ->
                            Column(
                                modifier= Modifier.padding(vertical=2.dp,horizontal=0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content={
                                    val item = list[index]
                                    CouponItemView(currency, CouponAction.VIEW, item) {}
                                })
                        })
                    })
            }
        }
    )
}
