/*
 * Dialog button listener that uses its mode to choose what to do with the target object it holds.
 */
package app.myinfo.delegates;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.mode) {
            // In mode 0 the target must be a MyInfoEditFragment. Its back stack is popped, then
            // the clicked dialog is dismissed.
            case 0:
                ((MyInfoEditFragment) obj).requireFragmentManager().popBackStack();
                dialogInterface.dismiss();
                return;
            // Any other mode casts the target to an AlertDialog and cancels it, ignoring the
            // dialog passed in.
            default:
                ((androidx.appcompat.app.AlertDialog) obj).cancel();
                return;
        }
    }
}
