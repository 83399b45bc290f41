/*
 * A Flow that collects its upstream through a FilterCollector wrapped around the caller's
 * collector, so upstream values go to that wrapper rather than straight to the caller.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredFlow implements Flow {
   public final Flow upstream;

   public FilteredFlow(Flow upstream) {
      this.upstream = upstream;
   }

   @Nullable
   public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
      Object outcome = this.upstream.collect((FlowCollector)(new FilterCollector(collector)), continuation);
      // Passes COROUTINE_SUSPENDED back so the caller suspends too; any other outcome means
      // upstream collection finished, and it becomes Unit.
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
   }
}
