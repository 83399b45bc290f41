/*
 * Re-invokes HomeSearchByMakesUI with the captured view model and make-selection callback when
 * called with a Composer and a boxed flag. Every $route value leads to the same call, with
 * $retryCounter adjusted into the callee's flags. The boxed second argument is unboxed only for
 * its cast, and its value is unused.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeSearchByMakesWrapper implements Function2 {
    public final int $route;
    public final NewHomeViewModel $buttonContent;
    public final Function2 $onMakeSelected;
    public final int $retryCounter;

    /**
     * Argument order differs from field order: the last int becomes $route and the one before it
     * becomes $retryCounter.
     */
    public HomeSearchByMakesWrapper(NewHomeViewModel newHomeViewModel, Function2 function2, int i, int i2) {
        this.$route = i2;
        this.$buttonContent = newHomeViewModel;
        this.$onMakeSelected = function2;
        this.$retryCounter = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$route) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the value. For
                // example, $retryCounter = 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                HomeSearchByMakesKt.HomeSearchByMakesUI(this.$buttonContent, this.$onMakeSelected, p0, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                HomeSearchByMakesKt.HomeSearchByMakesUI(this.$buttonContent, this.$onMakeSelected, p02, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
