/*
 * A Compose restart callback that calls one of two find-id composables again, with the same view
 * model and callbacks, when its group recomposes. The classId fixed at construction picks the
 * screen. The Composer arrives as the first argument and the second argument is ignored. In the
 * constructor the changed mask is the sixth argument and the selector is the seventh, so the order
 * matters when building one.
 */
package app.login.findid2;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import app.compose.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FindIdScreenRestartUpdate implements Function2 {
    // 0 restarts the result screen, any other value the find-id screen
    public final int classId;
    public final FindIdScreenViewModel $viewModel;
    public final Function1 $onEvent;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    public final Function0 $onRetry;
    /**
     * The change flags of the first call, reused on every restart.
     */
    public final int $$changed;

    public FindIdScreenRestartUpdate(FindIdScreenViewModel findIdScreenViewModel, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.classId = i2;
        this.$viewModel = findIdScreenViewModel;
        this.$onEvent = function1;
        this.$onBack = function0;
        this.$onConfirm = function02;
        this.$onRetry = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags
                // adjusts them; for example, 6 becomes 7.
                FindIdResultScreenKt.FindIdResultScreen(this.$viewModel, this.$onEvent, this.$onBack, this.$onConfirm, this.$onRetry, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Every classId other than 0, including negative values, lands here.
            default: {
                Composer composer = (Composer) obj;
                FindIdScreenKt2.FindIdScreen(this.$viewModel, this.$onEvent, this.$onBack, this.$onConfirm, this.$onRetry, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
