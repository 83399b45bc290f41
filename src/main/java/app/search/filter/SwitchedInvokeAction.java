/*
 * Wraps a Function0 and, when invoked, runs it once and returns a value decided by the variant.
 * Variant 26 makes the wrapper return Boolean.TRUE; every other value, listed or not, returns
 * Unit, so a caller that needs a Boolean result must build it with 26. The wrapped action's own
 * return value is discarded either way.
 */
package app.search.filter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchedInvokeAction implements Function0 {
    /**
     * Only 26 changes behaviour; 0 to 25, 27, 28 and any unlisted value act alike.
     */
    public final int variant;
    public final Function0 action;

    public SwitchedInvokeAction(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branches differ only in their result: each calls action first, so an exception from
        // action escapes before any result is chosen.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                // Returning here skips the shared return below, making this the only path that
                // yields a value other than Unit.
                return Boolean.TRUE;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // Reached by every branch except 26, including the default for out-of-range variants.
        return Unit.INSTANCE;
    }
}
