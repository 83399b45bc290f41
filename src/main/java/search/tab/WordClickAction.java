/*
 * Click handler bound to one word that passes it to the stored callback when run.
 */
package search.tab;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WordClickAction implements Function0 {
    public final Function1 onClick;
    public final String word;

    /**
     * Takes the word first and the callback second, the reverse of the field order.
     */
    public WordClickAction(String str, Function1 function1) {
        this.onClick = function1;
        this.word = str;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.onClick.invoke(this.word);
    }
}
