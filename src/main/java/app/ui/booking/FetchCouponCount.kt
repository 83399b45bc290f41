/*
 * Requests the coupon count for the given request and collects the resulting flow with
 * CouponCountCollector, which updates the step 3 view model.
 */
package app.ui.booking

import actions.ClearActionWrapper
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel
import com.example.domain.model.coupon.CouponCountRequest

class FetchCouponCount(
    private val viewModel: BookingStep3ViewModel,
    private val request: CouponCountRequest
) {
    suspend operator fun invoke() {
        // Two CouponCountResetFunction instances differ only by kind (0 and 1). Collect suspends
        // until the flow completes.
        viewModel.couponCountUseCase.invoke(
            request,
            ClearActionWrapper(14),
            CouponCountResetFunction(viewModel, 0),
            CouponCountResetFunction(viewModel, 1)
        ).collect(CouponCountCollector(viewModel))
    }
}
