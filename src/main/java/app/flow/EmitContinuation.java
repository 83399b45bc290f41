/*
 * Carries the suspended state of FilterCollector.emit; on resume, invokeSuspend saves the incoming
 * result and re-enters emit with this object and a null value.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FilterCollector owner;

   public EmitContinuation(FilterCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sets only the sign bit and leaves the resume point in the low bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, (Continuation)this);
   }
}
