/*
 * Immutable holder for two nullable reflective Method handles. getGetType and getGetAccessor
 * return them unchanged, so a null must be handled by the caller.
 */
package reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class RecordComponentMethods {

    public final Method getType;

    public final Method getAccessor;

    public RecordComponentMethods(@Nullable Method getType, @Nullable Method getAccessor) {
        this.getType = getType;
        this.getAccessor = getAccessor;
    }

    @Nullable
    public final Method getGetAccessor() {
        return this.getAccessor;
    }

    @Nullable
    public final Method getGetType() {
        return this.getType;
    }
}
