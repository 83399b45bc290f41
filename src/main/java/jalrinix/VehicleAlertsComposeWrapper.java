/*
 * Function2 that reruns one of three VehicleAlertsUiKt composables with a stored view model,
 * change flags and key. kind picks the target: 0 for the app bar, 1 for the alerts list, and any
 * other value for the dialog.
 */
package jalrinix;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;

import recompose.ComposerUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VehicleAlertsComposeWrapper implements Function2 {
    /**
     * Change bits from the caller, converted on each invoke.
     */
    public final int $flags;
    /**
     * Passed unchanged as the last argument of whichever composable runs.
     */
    public final int $key1;
    public final VehicleAlertsViewModel viewModel;
    public final int kind;

    public VehicleAlertsComposeWrapper(VehicleAlertsViewModel vehicleAlertsViewModel, int flags, int key1, int kind) {
        this.kind = kind;
        this.viewModel = vehicleAlertsViewModel;
        this.$flags = flags;
        this.$key1 = key1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        // The first argument must be a Composer; the second is ignored.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Sets bit 0 before conversion, so 0 becomes 1 and 2 becomes 3; the other branches
                // do the same.
                updateChangedFlags = ComposerUtils.updateChangedFlags(this.$flags | 1);
                VehicleAlertsUiKt.AppBarUI(this.viewModel, composer, updateChangedFlags, this.$key1);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = ComposerUtils.updateChangedFlags(this.$flags | 1);
                VehicleAlertsUiKt.VehicleAlertsListUI(this.viewModel, composer, updateChangedFlags, this.$key1);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = ComposerUtils.updateChangedFlags(this.$flags | 1);
                VehicleAlertsUiKt.DialogUI(this.viewModel, composer, updateChangedFlags, this.$key1);
                return Unit.INSTANCE;
        }
    }
}
