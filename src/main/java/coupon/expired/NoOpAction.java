/*
 * A stateless Function0 singleton whose invoke does nothing and returns Unit, so one instance can
 * serve as any empty callback.
 */
package coupon.expired;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
    }

    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
