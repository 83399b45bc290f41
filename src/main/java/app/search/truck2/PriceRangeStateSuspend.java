/*
 * Coroutine body that passes a minimum and maximum straight to CalnoToViewModel.setState as a
 * FilterRangeUpdate with code 4. It completes in one pass without suspending.
 */
package app.search.truck2;

import app.ui.state.FilterRangeUpdate;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PriceRangeStateSuspend extends SuspendLambda implements Function2 {
   public final Integer maxValue;
   public final Integer minValue;
   public final CalnoToViewModel viewModel;

   public PriceRangeStateSuspend(CalnoToViewModel viewModel, Integer minValue, Integer maxValue, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy takes the view model, both bounds and the new completion, and ignores the scope
      // value.
      return new PriceRangeStateSuspend(this.viewModel, this.minValue, this.maxValue, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      // Builds the copy through create and runs its body immediately with Unit.
      return ((PriceRangeStateSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // No clamping is done, unlike the MinMaxRange classes. A pair such as 500 and 100 reaches
      // the state exactly as given, and null bounds pass through.
      FilterRangeUpdate action = new FilterRangeUpdate(this.minValue, this.maxValue, 4);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
