/*
 * Sends one fixed find-password event to the view model each time it is invoked; the event is
 * chosen by eventIndex.
 */
package app.ui.findpassword;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

public final class FindPasswordEventAction implements kotlin.jvm.functions.Function0 {
    // Selects which event is sent to the view model
    public final int eventIndex;
    public final FindPasswordScreenViewModel viewModel;

    /**
     * The index is the second argument. Any value other than 0, 1 or 2 sends a LoadingEvent with
     * false.
     */
    public FindPasswordEventAction(FindPasswordScreenViewModel findPasswordScreenViewModel, int i) {
        this.eventIndex = i;
        this.viewModel = findPasswordScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 2 sends ScreenLoadEvent, while 3 or -1 reaches the default branch.
        switch (this.eventIndex) {
            case 0:
                this.viewModel.setEvent(findpassword.ClickBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setEvent(findpassword.ClickCountrySelectEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setEvent(findpassword.ScreenLoadEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Each call builds a new LoadingEvent, unlike the singleton events above.
                this.viewModel.setEvent(new findpassword.LoadingEvent(false));
                return Unit.INSTANCE;
        }
    }
}
