/*
 * Wraps an upstream flow so that each collection sends its items through a new UserIdMapper, built
 * from the downstream collector and the LoginPreferences holder, unlike the flows that take
 * AppPreferences keys.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LimitedFlow implements Flow {
   public final LoginPreferences loginPreferences;
   public final Flow upstream;

   public LimitedFlow(Flow upstream, LoginPreferences loginPreferences) {
      this.upstream = upstream;
      this.loginPreferences = loginPreferences;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object mapper = new UserIdMapper(collector, this.loginPreferences);
      Object outcome = this.upstream.collect((FlowCollector)mapper, continuation);
      // The suspension marker must be passed back unchanged so the caller's coroutine can wait;
      // any other upstream result is replaced by Unit.
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
