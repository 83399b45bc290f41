/*
 * Stores the arguments of one of three composable calls and calls it again when the Compose
 * runtime invokes it with a Composer. The kind field picks the target: 0 calls ChatImageView, 1
 * calls HomeCarItemPriceUI, and any other value calls O0_2.a. The five Object slots and the flag
 * are shared by all targets and cast back to each target's parameter types, so what a slot holds
 * depends on kind.
 */
package chat.ui;

import kotlin.Unit;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import c0.O0_2;
import c0.S0_2;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.example.domain.model.chat.ChatMessageInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.home.common.HomeCarItemPriceUiKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentWrapper implements Function2 {
    // Selects which composable is re-invoked with the stored arguments
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * On every branch this is ORed with 1 and passed through updateChangedFlags before the call.
     */
    public final int changedBits;

    /**
     * General constructor: the caller supplies kind, and the argument types must match the casts
     * in that kind's branch of invoke(), or invoke() throws ClassCastException.
     */
    public ComposeContentWrapper(Modifier modifierOrMessage, Object textOrActions, boolean isMineOrEnabled, Object callbackFirst, Function controllerState, Function callbackSecond, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = modifierOrMessage;
        this.secondArg = textOrActions;
        this.flag = isMineOrEnabled;
        this.thirdArg = callbackFirst;
        this.fourthArg = controllerState;
        this.fifthArg = callbackSecond;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kind 0 the slots are modifier, message, the isMine flag, view model, then a
                // Function1 and a Function0.
                ChatImageViewKt.ChatImageView((Modifier) this.firstArg, (ChatMessageInfo) this.secondArg, this.flag, (ChatScreenViewModel) this.thirdArg, (Function1) this.fourthArg, (Function0) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kind 1 the flag comes first, ahead of the two Integer slots, the String and
                // the Double.
                HomeCarItemPriceUiKt.HomeCarItemPriceUI(this.flag, (Integer) this.firstArg, (Integer) this.secondArg, (String) this.thirdArg, (Double) this.fourthArg, (NewHomeViewModel) this.fifthArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind other than 0 and 1 lands here; for example, kind 2 or 7 both call
                // O0_2.a.
                O0_2.a((Modifier) this.firstArg, (S0_2) this.secondArg, this.flag, (MutableInteractionSource) this.thirdArg, (Function3) this.fourthArg, (Function3) this.fifthArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The price constructor fixes kind at 1, so invoke() always routes these values to
     * HomeCarItemPriceUI.
     */
    public ComposeContentWrapper(boolean hasMemberRankOrRecyclerView, Integer carPriceOrRecyclerPadding, Integer modelPriceOrRecyclerViewType, String totalPriceOrCarImage, Double diffPriceOrMobileExtras, NewHomeViewModel impTrackerOrIsLoading, int changedBits) {
        this.kind = 1;
        this.flag = hasMemberRankOrRecyclerView;
        this.firstArg = carPriceOrRecyclerPadding;
        this.secondArg = modelPriceOrRecyclerViewType;
        this.thirdArg = totalPriceOrCarImage;
        this.fourthArg = diffPriceOrMobileExtras;
        this.fifthArg = impTrackerOrIsLoading;
        this.changedBits = changedBits;
    }
}
