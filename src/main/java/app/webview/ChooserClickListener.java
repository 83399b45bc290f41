/*
 * Click listener for one option of a chooser dialog. It passes that option's word to the callback
 * and then dismisses the dialog.
 */
package app.webview;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class ChooserClickListener implements View.OnClickListener {

    // Which chooser option this listener reports: 0 close, 1 image, otherwise file.
    public final int choice;

    /**
     * Receives exactly one of close, image or file per click.
     */
    public final Function1 callback;

    public final AlertDialog dialog;

    /**
     * The index comes last in the argument list but is stored as choice.
     */
    public ChooserClickListener(Function1 function1, AlertDialog dialog, int index) {
        this.choice = index;
        this.callback = function1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog alertDialog = this.dialog;
        Function1 callback = this.callback;
        // Any choice other than 0 or 1, including negative values, reports file.
        switch (this.choice) {
            case 0: {
                WebViewFragment.Companion companion = WebViewFragment.Companion;
                // The callback runs before dismiss, so it sees the dialog still showing.
                callback.invoke("close");
                alertDialog.dismiss();
                return;
            }
            case 1: {
                WebViewFragment.Companion companion = WebViewFragment.Companion;
                callback.invoke("image");
                alertDialog.dismiss();
                return;
            }
            default: {
                WebViewFragment.Companion companion = WebViewFragment.Companion;
                callback.invoke("file");
                alertDialog.dismiss();
                return;
            }
        }
    }
}
