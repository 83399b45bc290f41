/*
 * Zero-argument callback that runs a wrapped action and returns Unit whatever the action returns;
 * a kind number is stored alongside it.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FunctionAdapter2 implements Function0 {
    public final int kind;
    public final Function0 action;

    public FunctionAdapter2(int kind, Function0 function0) {
       this.kind = kind;
       this.action = function0;
    }

    @Override
    public final Object invoke() {
       // Every kind runs the wrapped action the same way
       this.action.invoke();
       // The wrapped action's own result is discarded here.
       return Unit.INSTANCE;
    }
}
