/*
 * Holds an Annotations set that is fixed at construction and returns it through the Annotated
 * interface. Subclasses get annotation access by passing the set to this constructor.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import org.jetbrains.annotations.NotNull;

abstract public class AnnotatedImpl implements Annotated {

    public final Annotations annotations;

    public AnnotatedImpl(@NotNull Annotations annotations) {
        // The null check runs at run time, because the @NotNull annotation alone enforces nothing.
        // A null argument fails construction with IllegalArgumentException.
        if (annotations == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "annotations", "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "<init>"));
        }
        this.annotations = annotations;
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        Annotations annotations = this.annotations;
        // This can only trigger if the final field were null, and the constructor already rejects
        // that.
        if (annotations == null) {
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "getAnnotations"));
        }
        return annotations;
    }
}
