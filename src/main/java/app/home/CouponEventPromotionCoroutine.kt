/*
 * Runs one coupon event promotion request and sends each value the flow emits to
 * CouponPromotionCollector.
 */
package app.home

import app.common.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.coupon.CouponEventPromotionRequest

class CouponEventPromotionCoroutine(
    private val viewModel: NewHomeViewModel,
    private val request: CouponEventPromotionRequest,
) {
    suspend operator fun invoke() {
        // Only the given request plus two callbacks reach the use case, and collect suspends the
        // caller until the flow ends.
        viewModel.couponEventPromotionUseCase.invoke(
            request,
            BestSellerLambda(viewModel, 3),
            UseCaseCallback(14),
        ).collect(CouponPromotionCollector(viewModel))
    }
}
