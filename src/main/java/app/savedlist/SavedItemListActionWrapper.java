/*
 * Adapts a Function0 so that calling it runs the wrapped action, discards that action's result and
 * always returns Unit.
 */
package app.savedlist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SavedItemListActionWrapper implements Function0 {
    public final Function0 action;

    public SavedItemListActionWrapper(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.action.invoke();
    }
}
