/*
 * Holds a query, a word list and a click callback so one of two list composables can be re-run
 * with a new Composer on recomposition. The Integer passed to invoke is unboxed and dropped; only
 * the stored flags, with bit 1 set, reach the callee.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import compose.ComposerUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.itemdetail2.ItemDetailPartsUiKt;

// Restart lambda shared by two composables; kind selects which one is re-invoked.
public final class AutoCompleteLambda implements Function2 {
    public final int kind;
    public final String query;
    public final List words;
    public final Function1 onWordClick;
    public final int flags;

    /**
     * Argument order is query, list, callback, flags, then kind; kind 0 picks the autocomplete
     * words UI.
     */
    public AutoCompleteLambda(String str, List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.query = str;
        this.words = list;
        this.onWordClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                AutoCompleteWordsUiKt.AutoCompleteWordsUI(this.query, this.words, this.onWordClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 reuses the same three fields for the item detail parts UI.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ItemDetailPartsUiKt.ItemDetailPartsUI(this.query, this.words, this.onWordClick, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
