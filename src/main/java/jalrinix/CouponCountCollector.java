/*
 * Flow collector that writes each emitted coupon count into the coupon count holder of the
 * MyInfoViewModel it was built with.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.coupon.CouponCountResponse;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponCountCollector implements FlowCollector {
    /**
     * The view model whose coupon count this collector updates; it is fixed at construction.
     */
    public final MyInfoViewModel $viewModel;

    public CouponCountCollector(MyInfoViewModel myInfoViewModel) {
        this.$viewModel = myInfoViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point; any emitted value must be a CouponCountResponse or this cast
        // throws.
        return emit((CouponCountResponse) obj, continuation);
    }

    public final Object emit(CouponCountResponse couponCountResponse, Continuation<? super Unit> continuation) {
        // The int is boxed before setValue, so a count of 3 is stored as Integer 3.
        this.$viewModel.getCouponCount().setValue(Boxing.boxInt(couponCountResponse.getCouponCount()));
        return Unit.INSTANCE;
    }
}
