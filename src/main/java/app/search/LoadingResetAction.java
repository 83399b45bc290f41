/*
 * Callback that turns off the view model's loading flag when invoked, returning Unit as a Kotlin
 * no-argument function.
 */
package app.search;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import kotlin.jvm.functions.Function0;

public final class LoadingResetAction implements Function0 {
    /**
     * Selects a branch in invoke, but every value, including ones outside 0 to 3, sets loading to
     * false, so kind does not change the outcome.
     */
    public final int kind;
    public final NewSearchViewModel $viewModel;

    public LoadingResetAction(NewSearchViewModel newSearchViewModel, int i) {
        this.kind = i;
        this.$viewModel = newSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
