/*
 * Lambda that runs one of three home section composables again with the captured view model and a
 * one-argument click handler. It passes on the stored changedBits with the force bit added. The
 * incoming changed argument is unboxed and discarded.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeSectionSwitchLambda implements Function2 {
    public final int variant;
    public final NewHomeViewModel viewModel;
    public final Function1 onClick;
    public final int changedBits;

    public HomeSectionSwitchLambda(NewHomeViewModel viewModel, Function1 onClick, int changedBits, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 gives local trade, 1 and 2 share the shipping schedule, and 3 and every other
        // value give the top-view section.
        switch (variant) {
            case 0:
                // Bit 1 is OR-ed in so the called composable runs instead of skipping; e.g. 8
                // becomes 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeLocalTradeUi.HomeLocalTradeUI(viewModel, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
            case 2:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ShippingScheduleUiKt.HomeShippingScheduleUI(viewModel, onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Case 3 falls into default, so it behaves exactly like an unknown variant such as 7.
            case 3:
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeTopViewUIKt.HomeTopViewUI(viewModel, onClick, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
