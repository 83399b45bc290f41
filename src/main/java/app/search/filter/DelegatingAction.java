/*
 * Wraps a Function0 so that calling it runs the wrapped action through invoke_2 and returns Unit,
 * dropping the action's own result.
 */
package app.search.filter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 action;

    public DelegatingAction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.action.invoke();
    }
}
