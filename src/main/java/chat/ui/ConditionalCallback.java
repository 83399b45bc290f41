/*
 * Runs the stored action only when the condition captured at construction was true, then returns
 * Unit. The kind field selects a switch branch, and every branch, including the default, performs
 * the same guarded call, so kind does not change the outcome.
 */
package chat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 action;

    public ConditionalCallback(boolean condition, Function0 onAction, int kind) {
        this.kind = kind;
        // Fixed at construction; a later change in the caller's condition is not seen.
        this.enabled = condition;
        this.action = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
