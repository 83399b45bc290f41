/*
 * Wraps a one-argument callback as a no-argument one: invoking it calls navigateBack, which always
 * passes the fixed string "back", then returns Kotlin's Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackNavigationAction implements Function0 {
    public final Function1 onBack;

    public BackNavigationAction(Function1 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        onBack.invoke("back");
    }
}
