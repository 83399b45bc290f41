/*
 * Hosts a caller-supplied Dialog inside a framework DialogFragment. newInstance detaches the
 * dialog's own cancel and dismiss listeners and stores the optional cancel listener, which
 * onCancel later forwards to. onCreateDialog returns the stored dialog, or a placeholder when none
 * was set.
 */
package app.model;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gmscommon.Preconditions;

public class ManagedDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @NonNull
    public static ManagedDialogFragment newInstance(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        ManagedDialogFragment managedDialogFragment = new ManagedDialogFragment();
        // Throws with the given message when dialog is null.
        Dialog dialog2 = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        managedDialogFragment.dialog = dialog2;
        if (onCancelListener != null) {
            managedDialogFragment.cancelListener = onCancelListener;
        }
        return managedDialogFragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // Null when newInstance got no listener, in which case cancelling does nothing here.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        if (this.dialog == null) {
            // Reached when the fragment was created without newInstance, for example when the
            // framework recreates it. Showing is turned off, and a blank AlertDialog is built once
            // and then reused.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                this.alertDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }
}
