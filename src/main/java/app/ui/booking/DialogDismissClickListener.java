/*
 * Click listener that dismisses the AlertDialog it holds. Every mode, 0, 1, 2 or any other value,
 * ends in dismiss().
 */
package app.ui.booking;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final int mode;
	public final AlertDialog dialog;

	public DialogDismissClickListener(AlertDialog alertDialog, int mode) {
		this.mode = mode;
		this.dialog = alertDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0:
			this.dialog.dismiss();
			break;
		case 1:
			this.dialog.dismiss();
			break;
		case 2:
			this.dialog.dismiss();
			break;
		default:
			this.dialog.dismiss();
			break;
		}
	}
}
