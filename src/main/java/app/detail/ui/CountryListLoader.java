/*
 * Coroutine block that asks the activity-level view model, reached through
 * ItemDetailFragment.getActivityViewModel, to load the country list. create builds a fresh
 * instance bound to the same fragment for each run, and invoke runs that instance at once, with no
 * suspension point.
 */
package app.detail.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountryListLoader extends SuspendLambda implements Function2 {
   public final ItemDetailFragment fragment;

   public CountryListLoader(ItemDetailFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows any failure carried in the resumed state before doing any work.
      ResultKt.throwOnFailure(state);
      ItemDetailFragment.getActivityViewModel(this.fragment).getCountryList();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new CountryListLoader(this.fragment, continuation);
   }

   public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
      return ((CountryListLoader) this.create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object unit, Object continuation) {
      return invoke((Unit) unit, (Continuation) continuation);
   }
}
