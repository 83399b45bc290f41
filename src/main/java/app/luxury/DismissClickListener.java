/*
 * Click handler that dismisses the result dialog it was built with; kind selects a switch branch.
 */
package app.luxury;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Every value, 0 or any other, ends in the same dismiss call.
     */
    public final int kind;
    @NotNull
    public final LuxuryInquiryResultDialog dialog;

    public DismissClickListener(@NotNull LuxuryInquiryResultDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
