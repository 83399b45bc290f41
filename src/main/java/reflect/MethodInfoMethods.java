/*
 * Immutable holder for two reflective Method handles, either of which may be null. They are stored
 * as given and exposed through getters, so callers must check for null before invoking.
 */
package reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class MethodInfoMethods {

    public final Method getParameters;

    public final Method getName;

    public MethodInfoMethods(@Nullable Method getParameters, @Nullable Method getName) {
        this.getParameters = getParameters;
        this.getName = getName;
    }

    @Nullable
    public final Method getGetName() {
        return this.getName;
    }

    @Nullable
    public final Method getGetParameters() {
        return this.getParameters;
    }
}
