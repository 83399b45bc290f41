/*
 * Composable restart lambda that redraws the sort dialog with the captured view model and index.
 * Both kind branches make the same sortDialogUI call. The Composer comes from the first argument,
 * the Integer second argument is unboxed and ignored, and the captured flags, with the low bit
 * set, go through updateChangedFlags.
 */
package app.searchcar;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import kotlin.jvm.functions.Function2;

import runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class CarSearchHeaderLambda implements Function2 {
    public final int kind;

    public final NewSearchCarViewModel viewModel;
    public final int flags;
    /**
     * Passed last to sortDialogUI, after the updated flags.
     */
    public final int index;


    public CarSearchHeaderLambda(NewSearchCarViewModel viewModel, int flags, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
        this.index = index;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 : {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // For example, flags 4 becomes 5 before updateChangedFlags.
                int changed = this.flags | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                NewSearchCarUiKt.sortDialogUI(this.viewModel, composer, updatedFlags, this.index);
                return Unit.INSTANCE;
            }
            default:{
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = this.flags | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                NewSearchCarUiKt.sortDialogUI(this.viewModel, composer, updatedFlags, this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
