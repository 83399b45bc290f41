/*
 * One-argument callback bound to a MyInfoViewModel, with its effect chosen by kind; the argument
 * passed to invoke is ignored.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MyInfoViewModelAction implements Function1 {
    public final MyInfoViewModel viewModel;
    /**
     * 0 and 1 both reset the coupon count to 0, and any other value, such as 2, turns loading off.
     */
    public final int kind;

    public MyInfoViewModelAction(MyInfoViewModel myInfoViewModel, int kind) {
        this.kind = kind;
        this.viewModel = myInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The literal 0 is autoboxed to an Integer for setValue.
                this.viewModel.getCouponCount().setValue(0);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getCouponCount().setValue(0);
                return Unit.INSTANCE;
            default:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
