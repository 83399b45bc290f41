/*
 * Zero-argument callback that, each time it is invoked, passes the fixed string "back" to the
 * wrapped one-argument callback and returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackNavigationAction2 implements Function0 {
    public final Function1 onNavigate;

    public BackNavigationAction2(Function1 onNavigate) {
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        onNavigate.invoke("back");
    }
}
