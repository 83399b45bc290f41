/*
 * When invoked, sends BackEvent.BACK_PRESSED to the stored event callback and returns Unit, so a
 * no-argument back handler can feed an event-driven listener.
 */
package chat.ui;

import app.navigation.BackEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackPressedAdapter implements Function0 {
    public final Function1 onEvent;

    public BackPressedAdapter(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        dispatchBackPressed();
        return Unit.INSTANCE;
    }

    public final void dispatchBackPressed() {
        this.onEvent.invoke(BackEvent.BACK_PRESSED);
    }
}
