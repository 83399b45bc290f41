/*
 * Function object that takes a tapped coupon and sends OnClickCouponItemEvent with it to
 * host.viewModel; type 0 and every other type value take this same action.
 */
package app.jalrinix.coupon

import app.coupon.OnClickCouponItemEvent
import com.example.domain.model.coupon.CouponDetailInfo

class CouponSelectAction(
    val host: MyCouponFragment,
    val type: Int
) : (CouponDetailInfo) -> Unit {

    override fun invoke(selectedItem: CouponDetailInfo) {
        when (type) {
            0 -> {
                host.viewModel.setEvent(OnClickCouponItemEvent(selectedItem))
            }

            else -> {
                host.viewModel.setEvent(OnClickCouponItemEvent(selectedItem))
            }
        }

    }
}
