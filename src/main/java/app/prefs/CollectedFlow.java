/*
 * Wraps an upstream flow so that each collection sends its items through a new KeyPresenceMapper,
 * built from the downstream collector and the shared AppPreferences keys.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectedFlow implements Flow {
   public final AppPreferences keys;
   public final Flow upstream;

   public CollectedFlow(Flow upstream, AppPreferences keys) {
      this.upstream = upstream;
      this.keys = keys;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // Each call to collect builds its own mapper, so two collections of this flow never share
      // one mapper instance.
      Object mapper = new KeyPresenceMapper(collector, this.keys);
      Object outcome = this.upstream.collect((FlowCollector)mapper, continuation);
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
