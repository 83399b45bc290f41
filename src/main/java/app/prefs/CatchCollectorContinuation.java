/*
 * Records where a suspended HasValueCollector.emit stopped, and restarts that emit once the value
 * it awaited arrives.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatchCollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final HasValueCollector collector;

   public CatchCollectorContinuation(HasValueCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption so emit continues from its saved state
      this.label |= Integer.MIN_VALUE;
      // By the compiled suspend-function convention, the resumed emit takes its position from
      // label and the awaited value from result, not from the null item.
      return this.collector.emit((Object)null, (Continuation)this);
   }
}
