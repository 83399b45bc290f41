/*
 * A zero-argument callback that runs the wrapped alert callback and then returns Unit, so it can
 * be passed wherever a Kotlin function with no parameters is expected.
 */
package app.ui.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedInvokeAction implements Function0 {
    public final int variant;
    public final Function0 $onShowAlert;

    public SwitchedInvokeAction(final int variant, final Function0 $onShowAlert) {
        this.variant = variant;
        this.$onShowAlert = $onShowAlert;
    }

    @Override
    public final Object invoke() {
        // every variant forwards to the same callback
        this.$onShowAlert.invoke();
        return Unit.INSTANCE;
    }
}
