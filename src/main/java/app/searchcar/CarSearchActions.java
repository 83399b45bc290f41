/*
 * Zero-argument view-model callback whose behaviour is chosen by kind. Kinds 0 to 2 call
 * onClickSortByBtn. Kinds 3, 5 and 6 clear loading with setIsLoading(false), and kind 4 writes
 * false into the isLoadingVisible state directly. Any other kind resets the selected filter info,
 * and every branch returns Unit.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CarSearchActions implements Function0 {

    /**
     * Fixed at construction; a negative value or one above 6 falls to the default branch.
     */
    public final int kind;
    public final NewSearchCarViewModel viewModel;


    public CarSearchActions(NewSearchCarViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 : {
                this.viewModel.onClickSortByBtn();
                return Unit.INSTANCE;
            }
            case 1 : {
                this.viewModel.onClickSortByBtn();
                return Unit.INSTANCE;
            }
            case 2 : {
                this.viewModel.onClickSortByBtn();
                return Unit.INSTANCE;
            }
            case 3 : {
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            }
            case 4 : {
                // Writes the state holder itself rather than going through setIsLoading.
                this.viewModel.isLoadingVisible().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5 : {
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            }
            case 6 : {
                this.viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            }
            default:{
                this.viewModel.resetSelectedFilterInfo();
                return Unit.INSTANCE;
            }
        }
    }
}
