/*
 * Packs several PriviRa composables behind one Function2 so a recompose callback can re-run the
 * right one. $classId picks the composable, and each call passes on the captured view model and
 * flags together with the given composer. The integer second argument is read but unused.
 */
package app.privira;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel;

import composeruntime.ComposeChangeFlags;

import kotlin.jvm.functions.Function2;

public final class PriviRaContentLambda implements Function2 {
    /**
     * 0 title, 1 app bar, 2 vehicle details, 3 and 4 repair status; any other value shows special
     * features.
     */
    public final int $classId;
    /**
     * Change bits captured from the original call; bit 0 is OR-ed in on every re-run.
     */
    public final int $changedFlags;
    /**
     * Passed through unchanged as the default-argument mask.
     */
    public final int $defaultFlags;
    public final PriviRaViewModel viewModel;

    public PriviRaContentLambda(PriviRaViewModel viewModel, int changedFlags, int defaultFlags, int classId) {
        this.$classId = classId;
        this.viewModel = viewModel;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object objComposer, Object objIntValue) {
        int iUpdateChangedFlags;
        Composer composer = (Composer) objComposer;
        ((Integer) objIntValue).intValue();
        // Recomposes the composable chosen by the id with the captured flags.
        switch (this.$classId) {
            case 0:
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, captured
                // flags 6 become 7.
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                PriviRaUiKt.PriviRaTitle(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            case 1:
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                PriviRaUiKt.PriviRaAppBar(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            case 2:
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                PriviRaUiKt.VehicleDetails(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            case 3:
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                PriviRaUiKt.RepairStatus(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            case 4:
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                // Ids 3 and 4 make the same call, so either one renders RepairStatus.
                PriviRaUiKt.RepairStatus(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 4, including negatives, lands here.
                iUpdateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$changedFlags | 1);
                PriviRaUiKt.SpecialFeatures(this.viewModel, composer, iUpdateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
