/*
 * Stores the arguments of one text-input composable call so Compose can rerun it with a new
 * Composer. The constructor used fixes the variant. The one taking (String, Function1, String,
 * int) gives EmailInputUI, and the one taking (String, String, Function1, int) gives RefundField.
 */
package signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.depositcharge.RefundInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {

    // 0 renders the e-mail input, anything else the refund field
    public final int variant;

    /**
     * Always the first argument of the rendered input.
     */
    public final String firstText;

    /**
     * Third argument of the rendered input in both variants, whichever constructor position it
     * came from.
     */
    public final String secondText;

    public final Function1 onValueChange;

    /**
     * Saved change bits; invoke sets the low bit on them and passes them through
     * updateChangedFlags, ignoring the int it receives.
     */
    public final int changedFlags;

    /**
     * Example: new TextInputContent(a, b, f, 0) renders RefundField(a, f, b, composer, ...).
     */
    public TextInputContent(String str, String str2, Function1 function1, int i) {
        this.variant = 1;
        this.firstText = str;
        this.secondText = str2;
        this.onValueChange = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.firstText;
                EmailInputKt.EmailInputUI(str, this.onValueChange, this.secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = this.firstText;
                RefundInputKt.RefundField(str2, this.onValueChange, this.secondText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Example: new TextInputContent(a, f, b, 0) renders EmailInputUI(a, f, b, composer, ...).
     */
    public TextInputContent(String str, Function1 function1, String str2, int i) {
        this.variant = 0;
        this.firstText = str;
        this.onValueChange = function1;
        this.secondText = str2;
        this.changedFlags = i;
    }
}
