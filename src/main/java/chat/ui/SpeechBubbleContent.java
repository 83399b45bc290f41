/*
 * Captures the arguments of one of two composable calls and replays them when the Compose runtime
 * invokes it with a Composer. The first constructor sets kind 0, which leads to SpeechBubbleView.
 * The second sets kind 1, which leads to SubTitleUI in SearchFilterHotMarkListKt. Both share the
 * same fields, so each name fits only part of its use and each branch casts the values back.
 */
package chat.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.example.domain.model.chat.ChatMessageInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.search.filter3.SearchFilterHotMarkListKt;

public final class SpeechBubbleContent implements Function2 {
    public final int kind;
    /**
     * Holds the Modifier for kind 0 and the total price String for kind 1.
     */
    public final Object modifierOrText;
    public final Object messageOrList;
    public final boolean flag;
    public final boolean flagTwo;
    /**
     * Holds a ChatScreenViewModel for kind 0 and the onNavigate Function1 for kind 1.
     */
    public final Object viewModel;
    /**
     * Holds the extraContent Function2 for kind 0 and the onAmountClick Function1 for kind 1.
     */
    public final Function callback;
    public final int changedBits;

    public SpeechBubbleContent(Modifier modifier, ChatMessageInfo message, boolean showAvatar, boolean showDeliveredStatus, ChatScreenViewModel viewModel, Function2 extraContent, int changedBits) {
        this.kind = 0;
        this.modifierOrText = modifier;
        this.messageOrList = message;
        this.flag = showAvatar;
        this.flagTwo = showDeliveredStatus;
        this.viewModel = viewModel;
        this.callback = extraContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changedBits are ORed with 1 and passed through updateChangedFlags;
                // the runtime's Integer argument is cast and otherwise unused.
                SpeechBubbleViewKt.SpeechBubbleView((Modifier) this.modifierOrText, (ChatMessageInfo) this.messageOrList, this.flag, this.flagTwo, (ChatScreenViewModel) this.viewModel, (Function2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Default branch, reached only for kind 1 because the constructors set no other
                // value; here the flag is passed first.
                SearchFilterHotMarkListKt.SubTitleUI(this.flag, (String) this.modifierOrText, (List) this.messageOrList, this.flagTwo, (Function1) this.viewModel, (Function1) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    public SpeechBubbleContent(boolean containsRank, String totalPrice, List topCar, boolean pboFlag, Function1 onNavigate, Function1 onAmountClick, int changedBits) {
        // Fixing kind at 1 sends invoke() to the SubTitleUI branch.
        this.kind = 1;
        this.flag = containsRank;
        this.modifierOrText = totalPrice;
        this.messageOrList = topCar;
        this.flagTwo = pboFlag;
        this.viewModel = onNavigate;
        this.callback = onAmountClick;
        this.changedBits = changedBits;
    }
}
