package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.coupon.CouponCountRequest

class CouponCountLoader(
    private val viewModel: MyInfoViewModel,
    private val param: CouponCountRequest
) {
    suspend fun load() {
        // Unlike the other loaders, network and server errors each raise their own event here.
        viewModel.couponCountUseCase(
            param,
            { viewModel.loadingStateEvent(it) },
            { viewModel.isNetworkErrorEvent.emit(Unit) },
            { viewModel.isServerErrorEvent.emit(Unit) }
        ).collect { model ->
            if (model == null) {
                // A null result clears the count rather than keeping the previous value.
                viewModel.couponCount.value = 0
                return@collect
            }

            // Setting 0 first makes the write count as a change even when the new count equals
            // the old one.
            viewModel.couponCount.value = 0
            viewModel.couponCount.value = model.couponCount
        }
    }
}
