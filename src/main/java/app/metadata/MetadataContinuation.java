/*
 * Holds the resumable state for MetadataOwner.getMetadata. When resumed, invokeSuspend records the
 * resume value, flags the label, and calls getMetadata again with this object so that method can
 * read the saved fields.
 */
package app.metadata;

import java.util.Map;

import app.reflect.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetadataContinuation extends ContinuationBase {
    /**
     * The fields service, metadata and label travel with this object between the suspension and
     * the re-entry.
     */
    public MetadataOwner service;
    public Map metadata;
    public Object result;
    public int label;
    public final MetadataOwner owner;

    public MetadataContinuation(MetadataOwner metadataOwner, Continuation continuation) {
        super(continuation);
        this.owner = metadataOwner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Kept so the re-entered getMetadata can read the value the suspended call produced.
        this.result = result;
        // sign bit flags that the suspend call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMetadata(this);
    }
}
