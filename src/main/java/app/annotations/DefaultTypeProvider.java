/*
 * Supplies the default type of the built-in class that matches the descriptor's fully qualified
 * name.
 */
package app.annotations;

import kotlin.jvm.functions.Function0;

public final class DefaultTypeProvider implements Function0 {
    public final BuiltInAnnotationDescriptor descriptor;

    public DefaultTypeProvider(BuiltInAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        BuiltInAnnotationDescriptor descriptor = this.descriptor;
        // The lookup runs on every invoke call, and nothing is cached between calls.
        return descriptor.builtIns.getBuiltInClassByFqName(descriptor.getFqName()).getDefaultType();
    }
}
