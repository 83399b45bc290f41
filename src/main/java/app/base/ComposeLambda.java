/*
 * Restart lambda that re-invokes one of six composables with the captured target, callback,
 * enabled flag and changed flags. The type field selects the call, and target and callback are
 * cast to whatever that call needs, throwing ClassCastException on a mismatch. The first
 * constructor fixes type 2. The other two take type explicitly and differ only in parameter order.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.home.ui.HomeMemberShipOptionsKt;

import app.ui.depositcharge.DepositChargeUiKtKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {

    // Selects which composable invoke() calls.
    public final int type;

    /**
     * First object argument of the selected composable. Depending on type, it is an activity,
     * fragment, modifier, text direction, view model or string.
     */
    public final Object target;

    /**
     * Second object argument. It is a Function0 for types 0 to 2 and 4, a
     * TextFieldSelectionManager for type 3, and a Function1 for every other type.
     */
    public final Object callback;

    public final boolean enabled;

    /**
     * Recorded changed flags; invoke sets their low bit before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Always selects case 2, so target must be a Modifier and callback a Function0.
     */
    public ComposeLambda(Modifier modifier, Function0 viewModel, boolean enabled, int code) {
        this.type = 2;
        this.target = modifier;
        this.callback = viewModel;
        this.enabled = enabled;
        this.changed = code;
    }

    public ComposeLambda(boolean enabled, Object viewModel, Object onBackAction, int code, int type) {
        this.type = type;
        this.enabled = enabled;
        this.target = viewModel;
        this.callback = onBackAction;
        this.changed = code;
    }

    /**
     * Takes any kotlin Function so that the Function1 needed by the default case fits; the cast in
     * invoke decides which arity is actually required.
     */
    public ComposeLambda(Object viewModel, boolean enabled, Function onBackAction, int code, int type) {
        this.type = type;
        this.target = viewModel;
        this.enabled = enabled;
        this.callback = onBackAction;
        this.changed = code;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        // arg1 is unboxed after this line but never used; a value that is not an Integer throws
        // there.
        Composer rn = (Composer) composer;
        ((Integer)arg1).intValue();
        switch (type) {
            case 0: {
                int hashCode = changed | 1;
                ((BaseComposeActivity)target).InitBackHandler(enabled, (Function0)callback, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode));
                return Unit.INSTANCE;
            }
            case 1: {
                int hashCode2 = changed | 1;
                ((BaseFragment2)target).InitBackHandler(enabled, (Function0)callback, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode2));
                return Unit.INSTANCE;
            }
            case 2: {
                int hashCode3 = changed | 1;
                AndroidSelectionHandles_androidKt.SelectionHandleIcon((Modifier)target, (Function0)callback, enabled, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode3));
                return Unit.INSTANCE;
            }
            // For type 3 the roles swap: target is the text direction and callback is the
            // selection manager, not a function.
            case 3: {
                int hashCode4 = changed | 1;
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(enabled, (ResolvedTextDirection)target, (TextFieldSelectionManager)callback, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode4));
                return Unit.INSTANCE;
            }
            case 4: {
                int hashCode5 = changed | 1;
                HomeMemberShipOptionsKt.HomeMemberShipOptionsUI(enabled, (NewHomeViewModel)target, (Function0)callback, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode5));
                return Unit.INSTANCE;
            }
            // Every type other than 0 to 4 lands here. For example, type 7 or -1 also calls
            // DepositChargeInputUI, with target read as a String.
            default: {
                int hashCode6 = changed | 1;
                DepositChargeUiKtKt.DepositChargeInputUI((String)target, enabled, (Function1)callback, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode6));
                return Unit.INSTANCE;
            }
        }
    }
}
