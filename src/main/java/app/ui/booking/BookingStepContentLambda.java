/*
 * A restart block for a step 4 composable. When Compose recomposes the scope, it calls this block
 * with a Composer, and the block calls the chosen composable again with the captured view model
 * and flags.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStepContentLambda implements Function2 {
    /**
     * This changed-flag word is passed back unmodified on every restart.
     */
    public final int $$changed;
    public final int $$changed1;
    public final BookingStep4ViewModel $viewModel;
    /**
     * These changed flags were computed when the composable first ran and are reused each time the
     * block restarts.
     */
    public final int $$dirty;

    public BookingStepContentLambda(final BookingStep4ViewModel $viewModel, final int $$dirty, final int $$changed, final int $$changed1) {
        this.$$changed1 = $$changed1;
        this.$viewModel = $viewModel;
        this.$$dirty = $$dirty;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // $$changed1 selects which step 4 composable is recomposed
        switch ($$changed1) {
            case 0:
                // OR-ing in 1 sets the lowest changed bit, which forces the composable body to run
                // instead of skipping. updateChangedFlags adapts the stored flags before they are
                // passed back in.
                BookingStep4ComposablesKt.loadingUI($viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$changed);
                return Unit.INSTANCE;
            // Values 0 and 1 both draw the loading UI, 2 draws the content UI, and any other
            // value, such as 3, draws the full screen UI.
            case 1:
                BookingStep4ComposablesKt.loadingUI($viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$changed);
                return Unit.INSTANCE;
            case 2:
                BookingStep4ComposablesKt.contentUI($viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$changed);
                return Unit.INSTANCE;
            default:
                BookingStep4ComposablesKt.screenUI($viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$changed);
                return Unit.INSTANCE;
        }
    }
}
