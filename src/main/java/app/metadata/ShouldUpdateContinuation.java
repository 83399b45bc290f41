/*
 * Holds the resumable state for MetadataOwner.shouldUpdateMetadata. On resume it stores the value,
 * flags the label and re-enters that method with itself as continuation.
 */
package app.metadata;

import java.util.Map;

import app.reflect.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShouldUpdateContinuation extends ContinuationBase {
    /**
     * Metadata, result and label are the state this object carries between the suspension and the
     * resumed call.
     */
    public Map metadata;
    public Object result;
    public int label;
    public final MetadataOwner owner;

    public ShouldUpdateContinuation(MetadataOwner metadataOwner, Continuation continuation) {
        super(continuation);
        this.owner = metadataOwner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit flags that the suspend call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the first argument on re-entry, so the only state carried into the
        // resumed call is held in this object's fields.
        return this.owner.shouldUpdateMetadata(null, this);
    }
}
