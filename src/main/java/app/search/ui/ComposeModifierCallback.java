/*
 * Re-invokes one of three composables that each take one captured object plus integer arguments,
 * as a two-argument callback receiving a Composer and a boxed changed Integer. Kinds 0 and 1
 * normalise 1 | changedBits as the changed mask and pass stateBits unchanged as the last argument.
 * The default branch swaps their roles.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import basictext.ModifierContent;
import chat.ui.MyChatInputMessageViewKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierCallback implements Function2 {
    public final int changedBits;
    public final Object content;
    public final int stateBits;
    // Selects which composable this callback re-invokes.
    public final int kind;

    /**
     * Fixes kind 2, which reaches the default branch. In that branch changedBits is a plain data
     * argument and stateBits is the mask that gets normalised.
     */
    public ComposeModifierCallback(int changedBits, int stateBits, Function0 content) {
        this.kind = 2;
        this.changedBits = changedBits;
        this.content = content;
        this.stateBits = stateBits;
    }

    /**
     * Explicit-kind constructor. Kind 0 expects content to be a NewSearchKeywordViewModel and kind
     * 1 a Modifier; any other kind expects a Function0.
     */
    public ComposeModifierCallback(Object content, int changedBits, int stateBits, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedBits = changedBits;
        this.stateBits = stateBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                SearchKeywordUiKt.countBoxUI((NewSearchKeywordViewModel) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.stateBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                ModifierContent.Content((Modifier) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.stateBits);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).getClass();
                // Passes changedBits through unchanged as FileUploadIconView's first argument and
                // builds the changed mask from 1 | stateBits instead.
                MyChatInputMessageViewKt.FileUploadIconView(this.changedBits, (Function0) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(1 | this.stateBits));
                return Unit.INSTANCE;
        }
    }
}
