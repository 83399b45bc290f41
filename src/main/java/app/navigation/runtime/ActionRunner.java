/*
 * Function0 adapter that runs the wrapped action and returns Unit, discarding whatever the action
 * itself returned. The type field is stored from the constructor, and invoke makes the same call
 * for every value.
 */
package app.navigation.runtime;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    public final int type;
    /**
     * Invoked once per call to invoke. A null action throws NullPointerException there, and any
     * exception the action raises propagates to the caller.
     */
    public final Function0 action;

    /**
     * Neither argument is checked; both are kept exactly as given.
     */
    public ActionRunner(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    // Every case runs the wrapped action and returns Unit.
    @Override
    public Object invoke() {
        // For example, type 3 and type 99 (via default) both reach action.invoke() and return
        // Unit.
        switch (type) {
            case 0: action.invoke(); return Unit.INSTANCE;
            case 1: action.invoke(); return Unit.INSTANCE;
            case 2: action.invoke(); return Unit.INSTANCE;
            case 3: action.invoke(); return Unit.INSTANCE;
            case 4: action.invoke(); return Unit.INSTANCE;
            case 5: action.invoke(); return Unit.INSTANCE;
            case 6: action.invoke(); return Unit.INSTANCE;
            case 7: action.invoke(); return Unit.INSTANCE;
            case 8: action.invoke(); return Unit.INSTANCE;
            case 9: action.invoke(); return Unit.INSTANCE;
            case 10: action.invoke(); return Unit.INSTANCE;
            case 11: action.invoke(); return Unit.INSTANCE;
            case 12: action.invoke(); return Unit.INSTANCE;
            case 13: action.invoke(); return Unit.INSTANCE;
            case 14: action.invoke(); return Unit.INSTANCE;
            case 15: action.invoke(); return Unit.INSTANCE;
            case 16: action.invoke(); return Unit.INSTANCE;
            case 17: action.invoke(); return Unit.INSTANCE;
            case 18: action.invoke(); return Unit.INSTANCE;
            case 19: action.invoke(); return Unit.INSTANCE;
            case 20: action.invoke(); return Unit.INSTANCE;
            case 21: action.invoke(); return Unit.INSTANCE;
            case 22: action.invoke(); return Unit.INSTANCE;
            case 23: action.invoke(); return Unit.INSTANCE;
            case 24: action.invoke(); return Unit.INSTANCE;
            case 25: action.invoke(); return Unit.INSTANCE;
            case 26: action.invoke(); return Unit.INSTANCE;
            case 27: action.invoke(); return Unit.INSTANCE;
            case 28: action.invoke(); return Unit.INSTANCE;
            default: action.invoke(); return Unit.INSTANCE;
        }
    }
}
