/*
 * Turns each coupon event promotion response from a flow into a request to show the promotion
 * dialog, by setting the view model's visibility flag.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.coupon.CouponEventPromotionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponPromotionCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public CouponPromotionCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((CouponEventPromotionResponse) obj, continuation);
    }

    public final Object emit(CouponEventPromotionResponse couponEventPromotionResponse, Continuation<? super Unit> continuation) {
        // The response content is never read: any emission, whatever it holds, sets the flag to
        // true, and nothing here sets it back to false.
        this.viewModel.isVisibleCouponEventPromotionDialog().setValue(Boxing.boxBoolean(true));
        return Unit.INSTANCE;
    }
}
