/*
 * Base for code that produces sequence elements by suspending: subclasses supply single-value and
 * iterator-based yielding, and the sequence overload is built on the iterator one.
 */
package sequences;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SequenceScope {
   @Nullable
   public abstract Object yield(Object value, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   public abstract Object yieldAll(@NotNull Iterator<Object> iterator, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   public final Object yieldAll(@NotNull Sequence<Object> elements, @NotNull Continuation<? super Unit> continuation) {
      Object result = this.yieldAll(elements.iterator(), continuation);
      // The suspended marker is returned as is so the caller suspends; any other result becomes
      // Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
