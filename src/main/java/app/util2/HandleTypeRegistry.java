/*
 * Static holder for the HandleTypeProvider singleton and one shared, mutable list of handle types.
 */
package app.util2;

import java.util.ArrayList;
import java.util.List;

public abstract class HandleTypeRegistry {

    public static final HandleTypeProvider instance;

    public static final ArrayList handleTypes;

    static {
        instance = HandleTypeProvider.INSTANCE;
        handleTypes = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so a change made by any caller is seen by all callers.
     */
    public static final List access$getHandleType$cp() {
        return handleTypes;
    }
}
