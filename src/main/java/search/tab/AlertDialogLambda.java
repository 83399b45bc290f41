/*
 * Captures the title and two callbacks of one composable call so Compose can call it again with a
 * fresh Composer when its scope is invalidated. invoke unboxes and drops the Integer it receives,
 * recomputes the flags and forwards the stored fields unchanged.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import compose.ComposerUtils;

import app.ui.consolidationdialog.VehicleAlertsDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by two composables; kind selects which one is re-invoked.
public final class AlertDialogLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Flags come fourth and kind fifth, the opposite of their places in the field list.
     */
    public AlertDialogLambda(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is ORed in before conversion so the re-run executes its body instead of
                // skipping.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                SearchTabContent.RecentlySearchItemUI(this.title, this.onConfirm, this.onDismiss, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and passes the same three fields to the vehicle
            // alerts dialog.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                VehicleAlertsDialog.VehicleAlertsDialogUI(this.title, this.onConfirm, this.onDismiss, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
