/*
 * Bundles view-model loading operations in one Function0 selected by $classId. Id 0 reads whether
 * the loading indicator is visible and returns that as a Boolean; every other id sets loading to
 * false.
 */
package app.savedlist;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;

import kotlin.jvm.functions.Function0;

public final class SavedItemListLoadingAction implements Function0 {
    public final int $classId;
    public final SavedItemListViewModel viewModel;

    public SavedItemListLoadingAction(SavedItemListViewModel savedItemListViewModel, int classId) {
        this.$classId = classId;
        this.viewModel = savedItemListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                return ((Boolean) this.viewModel.isLoadingVisible().getValue()).booleanValue();
            // Id 1 and any other value take identical paths.
            case 1:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
