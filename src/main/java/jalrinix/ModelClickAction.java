/*
 * Zero-argument click callback that calls the VehicleAlertsViewModel's onClickFlowBackEvent and
 * returns Unit.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ModelClickAction implements Function0 {
    public final VehicleAlertsViewModel viewModel;

    public ModelClickAction(VehicleAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Function0 must return a value, so Unit is returned after the click.
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.viewModel.onClickFlowBackEvent();
    }
}
