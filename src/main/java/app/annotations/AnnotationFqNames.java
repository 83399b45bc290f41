/*
 * Resolves the fully qualified name of the class behind an annotation. It returns null when that
 * class is missing or is an error class.
 */
package app.annotations;

import errors.ErrorUtils;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

import names.FqName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resolve.DescriptorUtils;

abstract public class AnnotationFqNames {
    @Nullable
    public static FqName getFqName(@NotNull AnnotationDescriptor annotationDescriptor) {
        ClassDescriptor annotationClass = DescriptorUtils.getAnnotationClass(annotationDescriptor);
        if (annotationClass != null) {
            // An error class is treated like a missing class, so callers get null instead of a
            // name.
            if (ErrorUtils.isError(annotationClass)) {
                annotationClass = null;
            }
            if (annotationClass != null) {
                // The result may still be null, as the method's @Nullable contract allows.
                return DescriptorUtils.fqNameOrNull(annotationClass);
            }
        }
        return null;
    }
}
