/*
 * A zero-argument callback that runs a wrapped callback and returns Unit, so the wrapped action
 * can be triggered through either perform or invoke.
 */
package app.ui.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
    public final Function0 $onClickBack;

    public InvokeDelegateAction(final Function0 $onClickBack) {
        this.$onClickBack = $onClickBack;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onClickBack.invoke();
    }
}
