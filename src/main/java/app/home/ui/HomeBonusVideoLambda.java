/*
 * Lambda that runs one of two home composables again with the captured view model and click
 * handler. Variants 0 and 1 call HomeWiniBonusUI; any other value calls HomeYoutubeVideoUI.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeBonusVideoLambda implements Function2 {
    public final int variant;
    public final NewHomeViewModel viewModel;
    public final Function0 onClick;
    public final int changedBits;

    public HomeBonusVideoLambda(NewHomeViewModel viewModel, Function0 onClick, int changedBits, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Both casts throw ClassCastException on other types; the unboxed changed value is then
        // discarded in favour of changedBits.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
            case 1:
                // Setting bit 1 before updateChangedFlags marks the call as forced, so the
                // composable executes rather than skipping; e.g. changedBits 4 becomes 5 first.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeWiniBonusComposables.HomeWiniBonusUI(viewModel, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeYoutubeVideoContent.HomeYoutubeVideoUI(viewModel, onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
