/*
 * Exposes two view-model actions as a no-argument function chosen by $classId: 0 triggers the flow
 * back event, and any other id posts false to the loading state.
 */
package app.privira;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel;

import kotlin.jvm.functions.Function0;

public final class PriviRaViewModelAction implements Function0 {
    /**
     * Any value except 0 selects the loading branch, for example 1 or 7.
     */
    public final int $classId;
    public final PriviRaViewModel viewModel;

    public PriviRaViewModelAction(PriviRaViewModel viewModel, int classId) {
        this.$classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The id selects which of the shared action bodies this instance runs.
        switch ($classId) {
            case 0:
                this.viewModel.onClickFlowBackEvent();
                return Unit.INSTANCE;
            default:
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
