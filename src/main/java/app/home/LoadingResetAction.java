/*
 * Serves as a callback that finishes one step of the home view model, chosen by an integer code.
 * Most codes just clear the loading flag. A few instead hide the loading indicator, raise a
 * push-message-id event or run the membership reminder check.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingResetAction implements Function0 {
    public final int action;
    public final NewHomeViewModel viewModel;

    public LoadingResetAction(NewHomeViewModel newHomeViewModel, int i) {
        this.action = i;
        this.viewModel = newHomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 19, 21, 23 and 24 all call setIsLoading(false), so they have the same effect
        // despite the separate branches.
        switch (this.action) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 17:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 18:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 19:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 20:
                // Code 20 alone sets the loadingIsVisible state directly and leaves the isLoading
                // flag untouched.
                this.viewModel.getLoadingIsVisible().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 22:
                this.viewModel.setIsLoading(false);
                // After clearing loading, code 22 signals a push-message-id event; tryEmit does
                // not suspend, and its boolean result is ignored.
                this.viewModel.sendPushMessageIdEventSource.tryEmit(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 24:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 25:
                this.viewModel.checkMembershipReminder(false);
                return Unit.INSTANCE;
            default:
                // Code 25 runs the reminder check with false, and every other unlisted code,
                // negatives included, runs it with true; neither clears loading.
                this.viewModel.checkMembershipReminder(true);
                return Unit.INSTANCE;
        }
    }
}
