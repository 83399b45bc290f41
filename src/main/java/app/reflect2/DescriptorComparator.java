/*
 * Orders two Descriptor objects by delegating to DescriptorUtils.compare, exposed as a single
 * shared Function2 instance.
 */
package app.reflect2;

import descriptors.Descriptor;
import descriptors.DescriptorUtils;

import kotlin.jvm.functions.Function2;

public final class DescriptorComparator implements Function2 {
    public static final DescriptorComparator instance = new DescriptorComparator();

    @Override
    public Object invoke(Object first, Object second) {
        // Either argument that is not a Descriptor throws ClassCastException here.
        Descriptor descriptor = (Descriptor) first;
        Descriptor descriptor2 = (Descriptor) second;
        // the shared companion is read here but its value is not used
        DescriptorRef root = DeclarationContainer.root;
        Integer num = DescriptorUtils.compare(descriptor, descriptor2);
        // A null comparison result is mapped to 0, so such pairs count as equal when sorting.
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
