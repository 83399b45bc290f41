/*
 * Zero-argument callback that sends the fixed string "back" to the wrapped one-argument function
 * and returns Unit.
 */
package app.searchcar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BackNavigationAction implements Function0 {

    /**
     * Receives the "back" event; its return value is ignored.
     */
    public final Function1 function;


    public BackNavigationAction(Function1 function1) {
        this.function = function1;
    }


    @Override
    public Object invoke() {
        this.goBack();
        return Unit.INSTANCE;
    }


    public final void goBack() {
        this.function.invoke("back");
    }
}
