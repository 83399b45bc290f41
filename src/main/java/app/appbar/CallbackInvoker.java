/*
 * Adapts a Function0 callback so that invoking it runs the callback, discards whatever the
 * callback returns and yields Unit.INSTANCE.
 */
package app.appbar;

import lang.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final Function0 callback;

    public CallbackInvoker(Function0 function0) {
        this.callback = function0;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
