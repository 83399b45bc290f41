/*
 * Re-invokes HomeRecentlyViewUI with the captured flag, type string, view model and both callbacks
 * when called with a Composer and a boxed flag. $route picks a switch branch, but both branches
 * make the same call. Each passes $retryCounter, with its lowest bit set, through
 * updateChangedFlags as the callee's flags. The boxed second argument is unboxed only for its
 * cast, and its value is unused.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecentlyViewedUiWrapper implements Function2 {
    public final int $route;
    public final boolean $lang;
    public final String $type;
    public final NewHomeViewModel $viewModel;
    public final Function0 $onOpen;
    public final Function1 $navController;
    public final int $retryCounter;

    /**
     * The parameters are not stored in order: the last int becomes $route, and the one before it
     * becomes $retryCounter.
     */
    public RecentlyViewedUiWrapper(boolean z, String str, NewHomeViewModel newHomeViewModel, Function0 function0, Function1 function1, int i, int i2) {
        this.$route = i2;
        this.$lang = z;
        this.$type = str;
        this.$viewModel = newHomeViewModel;
        this.$onOpen = function0;
        this.$navController = function1;
        this.$retryCounter = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$route) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags turns, for example,
                // $retryCounter = 6 into 7 before the adjustment.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                HomeRecentlyViewKt.HomeRecentlyViewUI(this.$lang, this.$type, this.$viewModel, this.$onOpen, this.$navController, p0, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                HomeRecentlyViewKt.HomeRecentlyViewUI(this.$lang, this.$type, this.$viewModel, this.$onOpen, this.$navController, p02, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
