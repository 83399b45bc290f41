/*
 * Composable restart lambda that re-runs one of two item layouts with the arguments captured when
 * it was created: kind 0 draws galleryUI and any other kind draws listUI. The Composer arrives as
 * the first argument. The second argument, an Integer, is unboxed and otherwise ignored, and the
 * captured flags go through updateChangedFlags before the call.
 */
package app.searchcar;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.jvm.functions.Function2;

import runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class CarSearchContentLambda implements Function2 {

    public final int kind;

    public final NewSearchCarDataItems items;
    public final String title;
    public final NewSearchCarViewModel viewModel;
    public final Function2 content;
    /**
     * Changed flags from the first call, reused on every invoke.
     */
    public final int flags;


    public CarSearchContentLambda(NewSearchCarDataItems items, String title, NewSearchCarViewModel viewModel, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.viewModel = viewModel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 : {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Sets the low bit before updateChangedFlags; for example, flags 6 becomes 7.
                int changed = this.flags | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);

                NewSearchCarUiKt.galleryUI(this.items, title, this.viewModel, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:{
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = this.flags | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);

                NewSearchCarUiKt.listUI(this.items, this.title, this.viewModel, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
