/*
 * Coroutine body that keeps an optional lower and upper bound from crossing. It then delivers them
 * to CalnoToViewModel.setState as a FilterRangeUpdate with code 2, and it runs without suspending.
 */
package app.search.truck2;

import app.ui.state.FilterRangeUpdate;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class MinMaxRangeUpdateSuspend extends SuspendLambda implements Function2 {
   public final Integer minValue;
   public final Integer maxValue;
   public final CalnoToViewModel viewModel;

   public MinMaxRangeUpdateSuspend(CalnoToViewModel viewModel, Integer minValue, Integer maxValue, Continuation continuation) {
      super(2, continuation);
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The fresh instance gets the raw bounds and the new completion; the scope argument is
      // unused.
      return new MinMaxRangeUpdateSuspend(this.viewModel, this.minValue, this.maxValue, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      return ((MinMaxRangeUpdateSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume value before either bound is read.
      ResultKt.throwOnFailure(result);
      Integer maxValue = this.maxValue;
      Integer minValue = this.minValue;
      // The lower bound may not exceed the upper bound, and the upper bound may not drop below the lower one.
      Integer lower;
      // When min is missing, lower stays null and the upper clamp below falls back to max alone.
      if (minValue != null) {
         int min = minValue;
         // min is capped at max when max exists. For example, min 10 and max 80 keep lower at 10,
         // while min 90 and max 30 give lower 30.
         int coercedMin = RangesKt.coerceAtMost(min, maxValue != null ? maxValue : minValue);
         lower = Boxing.boxInt(coercedMin);
      } else {
         lower = null;
      }

      Integer upper;
      if (maxValue != null) {
         int max = maxValue;
         // max is raised to min when min exists. With min 90 and max 30, upper becomes 90, so the
         // result is 30..90. Both null yields null and null.
         int coercedMax = RangesKt.coerceAtLeast(max, minValue != null ? minValue : maxValue);
         upper = Boxing.boxInt(coercedMax);
      } else {
         upper = null;
      }

      // Code 2 is what separates this update from the reset variant, which uses 3.
      FilterRangeUpdate action = new FilterRangeUpdate(lower, upper, 2);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
