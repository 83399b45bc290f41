/*
 * Immutable holder for three reflected Method handles; any of them may be null, so callers must
 * check each one before invoking it.
 */
package app.reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

/**
 * 反射方法
 */
public final class ReflectedMethods {
    @Nullable
    public final Method primary;
    @Nullable
    public final Method secondary;
    @Nullable
    public final Method tertiary;

    public ReflectedMethods(@Nullable Method primary, @Nullable Method secondary, @Nullable Method tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
