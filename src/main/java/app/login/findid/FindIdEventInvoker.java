package app.login.findid;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import findid.DismissDialogAction;
import findid.LoadingEvent;
import findid.NavigateBackAction;
import findid.RetryAction;
import findid.SubmitAction;

import kotlin.jvm.functions.Function0;

/**
 * Turns an integer action code into one find-ID view-model event. Each instance captures the view
 * model and a code, so one class serves several UI callbacks.
 */
public final class FindIdEventInvoker implements Function0 {
    public final int action;
    public final FindIdScreenViewModel viewModel;

    public FindIdEventInvoker(FindIdScreenViewModel findIdScreenViewModel, int action) {
        this.action = action;
        this.viewModel = findIdScreenViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 send the same LoadingEvent(false), and code 4 navigates back. Any code
        // outside 0 to 4, including negative values, falls to default and submits. For example, a
        // code of 7 sends SubmitAction.
        switch (this.action) {
            case 0:
                this.viewModel.setEvent(new LoadingEvent(false));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setEvent(new LoadingEvent(false));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setEvent(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setEvent(DismissDialogAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setEvent(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setEvent(SubmitAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
