/*
 * Zero-argument action that calls a two-argument callback with the first list element and a second
 * value picked from the same list.
 */
package app.search.ui2;

import app.runtime.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemAction implements Function0 {
    public final Function2 $action;
    public final List $args;

    public ListItemAction(List list, Function2 function2) {
        this.$action = function2;
        this.$args = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Example: [a, b] calls action(a, b) and [a, b, c] calls action(a, c); fewer than two elements
     * throws, and the picked element must be a String.
     */
    public final void invokeAction() {
        // The second argument is the third list element when present, else the second.
        this.$action.invoke(this.$args.get(0), (String) (this.$args.size() > 2 ? this.$args.get(2) : this.$args.get(1)));
    }
}
