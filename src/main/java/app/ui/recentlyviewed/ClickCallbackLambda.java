/*
 * Adapts a Function0 into another Function0 that runs it, discards whatever it returns and always
 * yields Unit.
 */
package app.ui.recentlyviewed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClickCallbackLambda implements Function0 {
    public final Function0 action;

    public ClickCallbackLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.action.invoke();
    }
}
