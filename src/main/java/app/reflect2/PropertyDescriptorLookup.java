/*
 * Deferred lookup of a property's descriptor. It asks the property's container for the descriptor
 * matching the property's name and stored signature.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class PropertyDescriptorLookup implements Function0 {
    public final PropertyImpl property;

    public PropertyDescriptorLookup(PropertyImpl propertyImpl) {
        this.property = propertyImpl;
    }

    @Override
    public Object invoke() {
        PropertyImpl propertyImpl = this.property;
        return propertyImpl.getContainer().findPropertyDescriptor(propertyImpl.getName(), propertyImpl.signature);
    }
}
