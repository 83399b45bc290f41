/*
 * Click handler for a SplashActivity dialog, with the effect chosen by mode. 0 dismisses the
 * dialog and finishes only the splash screen; any other value finishes every activity in the task
 * and stops the process.
 */
package app.injection;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyrabex.buyer.ui.activity.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // A null dialog skips dismiss, but the activity still finishes.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
                return;
            default:
                activity.finishAffinity();
                // exit does not return; the throw that follows ends the branch in case it does.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
