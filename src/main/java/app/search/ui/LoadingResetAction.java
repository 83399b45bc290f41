/*
 * Function0 callback that turns off the search view model's loading flag. Every variant, including
 * values outside 0 to 2, runs the same setIsLoading(false) and returns Unit.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingResetAction implements Function0 {

    public final int variant;
    public final NewSearchKeywordViewModel model;

    public LoadingResetAction(NewSearchKeywordViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Calling it again leaves the flag false, so repeated invocations are harmless.
        switch (variant) {
            case 0 -> {
                model.setIsLoading(false);
                return Unit.INSTANCE;
            }
            case 1 -> {
                model.setIsLoading(false);
                return Unit.INSTANCE;
            }
            case 2 -> {
                model.setIsLoading(false);
                return Unit.INSTANCE;
            }
            default -> {
                model.setIsLoading(false);
                return Unit.INSTANCE;
            }
        }
    }
}
