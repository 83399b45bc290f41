/*
 * Base for a property's getter or setter seen as a callable function. Container and bound state
 * come from the owning property that getProperty returns. The external, infix, inline, operator
 * and suspend checks read the accessor descriptor from getDescriptor, so subclasses only supply
 * those two methods.
 */
package app.reflect2;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PropertyAccessorImpl extends CarListCollector implements KFunction, KProperty.Accessor {
    @Override
    @NotNull
    public DeclarationContainer getContainer() {
        // An accessor has no container of its own; it reports its property's.
        return getProperty().getContainer();
    }

    @Override
    @Nullable
    public Caller<?> getDefaultCaller() {
        // Null means accessors here offer no default caller.
        return null;
    }

    @Override
    public boolean isBound() {
        // Boundness follows the property, so a bound property yields bound accessors.
        return getProperty().isBound();
    }

    @Override
    public boolean isExternal() {
        return getDescriptor().isExternal();
    }

    @Override
    public boolean isInfix() {
        return getDescriptor().isInfix();
    }

    @Override
    public boolean isInline() {
        return getDescriptor().isInline();
    }

    @Override
    public boolean isOperator() {
        return getDescriptor().isOperator();
    }

    @Override
    public boolean isSuspend() {
        return getDescriptor().isSuspend();
    }

    @NotNull
    public abstract PropertyAccessorDescriptor getDescriptor();

    @NotNull
    public abstract PropertyImpl getProperty();
}
