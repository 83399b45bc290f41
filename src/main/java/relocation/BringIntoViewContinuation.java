/*
 * Saved state for a suspended FilterStateUpdate.bringIntoView call: the fields keep the values
 * that call needs when it resumes, and invokeSuspend re-enters the call with this object.
 */
package relocation;

import geometry.RectValue;

import app.reflect.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BringIntoViewContinuation extends ContinuationBase {
   public RectValue rect;
   public Object[] values;
   public int index;
   public int count;
   public Object result;
   public int stateFlags;
   public final FilterStateUpdate owner;

   public BringIntoViewContinuation(FilterStateUpdate owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The resume result is stored first so the re-entered call can read it from this object.
      this.result = result;
      // Flags the call as resumed before re-entering the suspended method
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.bringIntoView(null, this);
   }
}
