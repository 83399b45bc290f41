/*
 * A no-argument callback that switches off the item detail view model's loading state, with
 * $r8$classId choosing how that is done.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemDetailLoadingAction implements Function0 {
    public final ItemDetailActViewModel $viewModel;
    public final int $r8$classId;

    public ItemDetailLoadingAction(ItemDetailActViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 post FALSE to the isLoading holder, while any other id calls
        // setIsLoading(false). For example, an id of 3 falls to default.
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
