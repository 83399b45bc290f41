/*
 * Dialog button listener that closes the dialog and then runs onConfirm. A buttonAction of 0
 * cancels the dialog, which also fires any cancel listener; any other value dismisses it.
 * onConfirm runs after either one.
 */
package app.util2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int buttonAction;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Function0 onConfirm;

    public DialogButtonClickListener(androidx.appcompat.app.AlertDialog dialog, Function0 onConfirm, int buttonAction) {
        this.buttonAction = buttonAction;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, so the behaviour depends only on buttonAction.
        switch (this.buttonAction) {
            case 0:
                this.dialog.cancel();
                this.onConfirm.invoke();
                return;
            default:
                this.dialog.dismiss();
                this.onConfirm.invoke();
                return;
        }
    }
}
