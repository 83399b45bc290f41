/*
 * Function2 that Compose calls to run ChatScreenKt.ChatScreen again with the chat room id, view
 * model, click and action callbacks, and flags it captured. The Composer comes in as the first
 * argument. The second argument is unboxed as an Integer and otherwise ignored.
 */
package chat.screen;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;

import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatScreenComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke. All three branches, including default, make the same
     * ChatScreen call with the same arguments.
     */
    public final int caseIndex;
    public final String chatRoomId;
    public final ChatScreenViewModel viewModel;
    public final Function1 onImageClick;
    public final Function1 onFileClick;
    public final Function1 onLinkClick;
    public final Function2 onAction;
    public final Function0 onBackClick;
    /**
     * Bit flags passed back to ChatScreen; their bits are read by ChatScreen and ComposerUtils,
     * not by this class.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * The argument order differs from the field order. i and i2 become $$changed and $$default,
     * and the last int, i3, becomes caseIndex.
     */
    public ChatScreenComposableLambda(String str, ChatScreenViewModel chatScreenViewModel, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function0 function0, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.chatRoomId = str;
        this.viewModel = chatScreenViewModel;
        this.onImageClick = function1;
        this.onFileClick = function12;
        this.onLinkClick = function13;
        this.onAction = function2;
        this.onBackClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $$changed is ORed with 1 to set its lowest bit before
                // ComposerUtils.updateChangedFlags, while $$default is passed as stored.
                ChatScreenKt.ChatScreen(this.chatRoomId, this.viewModel, this.onImageClick, this.onFileClick, this.onLinkClick, this.onAction, this.onBackClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatScreenKt.ChatScreen(this.chatRoomId, this.viewModel, this.onImageClick, this.onFileClick, this.onLinkClick, this.onAction, this.onBackClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatScreenKt.ChatScreen(this.chatRoomId, this.viewModel, this.onImageClick, this.onFileClick, this.onLinkClick, this.onAction, this.onBackClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
