/*
 * Redraws either the country screen or the result screen of the find-password flow, using one view
 * model and the same three callbacks. Which constructor is called sets kind. The two constructors
 * differ only in parameter order, so that order decides which screen is drawn. Both branches pass
 * the stored flags with bit 0 set through updateChangedFlags.
 */
package app.ui.findpassword;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

import h0.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FindPasswordComposeLambda implements Function2 {
    // 0 renders the country screen, anything else the result screen
    public final int kind;
    public final FindPasswordScreenViewModel viewModel;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final Function1 onSelect;
    /**
     * Change flags captured at construction and reused unchanged.
     */
    public final int changedFlags;

    /**
     * Parameters Function0, Function0, Function1 select kind 0. Passing the Function1 second
     * instead reaches the other constructor and draws the result screen.
     */
    public FindPasswordComposeLambda(FindPasswordScreenViewModel findPasswordScreenViewModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Function1 function1, int i) {
        this.kind = 0;
        this.viewModel = findPasswordScreenViewModel;
        this.onDone = function0;
        this.onCancel = function02;
        this.onSelect = function1;
        this.changedFlags = i;
    }

    /**
     * Parameters Function1, Function0, Function0 select kind 1, which the invoke switch treats
     * like any nonzero kind.
     */
    public FindPasswordComposeLambda(FindPasswordScreenViewModel findPasswordScreenViewModel, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 1;
        this.viewModel = findPasswordScreenViewModel;
        this.onSelect = function1;
        this.onDone = function0;
        this.onCancel = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The country screen takes onDone, onCancel, onSelect, while the result screen
                // below takes onSelect first. Each call keeps the order its constructor received.
                FindPasswordCountryScreenKt.FindPasswordCountryScreen(this.viewModel, this.onDone, this.onCancel, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FindPasswordResultComposablesKt.FindPasswordResultScreen(this.viewModel, this.onSelect, this.onDone, this.onCancel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
