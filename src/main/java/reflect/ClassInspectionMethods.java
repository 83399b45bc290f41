/*
 * Immutable holder for four reflective Method handles, each of which may be null. The getters
 * return the handles unchanged, so callers must check for null before invoking any of them.
 */
package reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class ClassInspectionMethods {

    public final Method isSealed;

    public final Method getPermittedSubclasses;

    public final Method isRecord;

    public final Method getRecordComponents;

    /**
     * Nothing is validated here: null for any argument is stored as is and later returned by the
     * matching getter.
     */
    public ClassInspectionMethods(@Nullable Method isSealed, @Nullable Method getPermittedSubclasses, @Nullable Method isRecord, @Nullable Method getRecordComponents) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
    }

    @Nullable
    public final Method getGetPermittedSubclasses() {
        return this.getPermittedSubclasses;
    }

    @Nullable
    public final Method getGetRecordComponents() {
        return this.getRecordComponents;
    }

    @Nullable
    public final Method isRecord() {
        return this.isRecord;
    }

    @Nullable
    public final Method isSealed() {
        return this.isSealed;
    }
}
