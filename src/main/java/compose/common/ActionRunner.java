/*
 * Wraps a Kotlin no-argument action so that invoking the wrapper runs the action and always
 * returns Unit, whatever the action itself returns.
 */
package compose.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;

    public ActionRunner(Function0<Unit> function0) {
        this.action = function0;
    }

    public final void runAction() {
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
