/*
 * Packs the arguments of one of two composable calls into a Function2 so they can be replayed
 * later with a Composer. The first constructor targets FilterStateUpdate.CommonMessageDialog and
 * the second targets RefundScreen.RefundUI. invoke dispatches on kind. The second constructor
 * stores its url, flag and Function1 callbacks in fields named for the message dialog, so the
 * field names describe kind 0 only.
 */
package dialogs;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui.depositcharge.RefundScreen;

import recompose.ComposerUtils;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One class for two composable content lambdas; kind selects the message dialog (0) or the refund UI (1).
public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Function $cancelClick;
    /**
     * Typed Object because kind 0 stores a String here while kind 1 stores the onDismiss
     * Function1. $confirmText works the same way, and $cancelClick and $confirmClick hold either
     * Function0 or Function1.
     */
    public final Object $cancelText;
    public final Function $confirmClick;
    public final Object $confirmText;
    public final boolean $isCancelBtnVisible;
    public final boolean $isCancelable;
    public final String $message;
    public final String $title;
    /**
     * Change bits from the caller. invoke sets bit 0 before passing them through
     * ComposerUtils.updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int $$changed;

    public DialogContentLambda(String title, String message, boolean isCancelable, String cancelText, boolean isCancelBtnVisible, String confirmText, Function0 cancelClick, Function0 confirmClick, int changed) {
        this.kind = 0;
        this.$title = title;
        this.$message = message;
        this.$isCancelable = isCancelable;
        this.$cancelText = cancelText;
        this.$isCancelBtnVisible = isCancelBtnVisible;
        this.$confirmText = confirmText;
        this.$cancelClick = cancelClick;
        this.$confirmClick = confirmClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be the Composer and the second is ignored. The casts
                // restore the String and Function0 types saved by the first constructor.
                FilterStateUpdate.CommonMessageDialog(this.$title, this.$message, this.$isCancelable, (String) this.$cancelText, this.$isCancelBtnVisible, (String) this.$confirmText, (Function0) this.$cancelClick, (Function0) this.$confirmClick, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Puts the values back into RefundUI's order. $message carries the url,
                // $isCancelBtnVisible the isDismissible flag, and the four Object and Function
                // fields hold the four callbacks in constructor order.
                RefundScreen.RefundUI(this.$isCancelable, this.$title, this.$message, this.$isCancelBtnVisible, (Function1) this.$cancelText, (Function1) this.$confirmText, (Function1) this.$cancelClick, (Function1) this.$confirmClick, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public DialogContentLambda(boolean isCancelable, String title, String url, boolean isDismissible, Function1 onDismiss, Function1 onConfirm, Function1 onPeriodClick, Function1 onDueDateClick, int changed) {
        this.kind = 1;
        this.$isCancelable = isCancelable;
        this.$title = title;
        this.$message = url;
        this.$isCancelBtnVisible = isDismissible;
        this.$cancelText = onDismiss;
        this.$confirmText = onConfirm;
        this.$cancelClick = onPeriodClick;
        this.$confirmClick = onDueDateClick;
        this.$$changed = changed;
    }
}
