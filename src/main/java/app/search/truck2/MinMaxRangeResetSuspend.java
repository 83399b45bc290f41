/*
 * Coroutine body that clamps an optional minimum and maximum so that neither crosses the other. It
 * then sends them to CalnoToViewModel.setState as a FilterRangeUpdate with code 3, without
 * suspending.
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

public final class MinMaxRangeResetSuspend extends SuspendLambda implements Function2 {
   public final Integer minValue;
   public final Integer maxValue;
   public final CalnoToViewModel viewModel;

   public MinMaxRangeResetSuspend(CalnoToViewModel viewModel, Integer minValue, Integer maxValue, Continuation continuation) {
      super(2, continuation);
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy carries the view model and both bounds unchanged; clamping happens only when the
      // body runs.
      return new MinMaxRangeResetSuspend(this.viewModel, this.minValue, this.maxValue, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      return ((MinMaxRangeResetSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      Integer maxValue = this.maxValue;
      Integer minValue = this.minValue;
      // The lower bound may not exceed the upper bound, and the upper bound may not drop below the lower one.
      Integer lower;
      // A null bound stays null, so a range that is open on one side keeps that side open.
      if (minValue != null) {
         int min = minValue;
         // With max null, the clamp limit falls back to min itself, so min passes unchanged. With
         // min 50 and max 20, lower becomes 20.
         int coercedMin = RangesKt.coerceAtMost(min, maxValue != null ? maxValue : minValue);
         lower = Boxing.boxInt(coercedMin);
      } else {
         lower = null;
      }

      Integer upper;
      if (maxValue != null) {
         int max = maxValue;
         // This mirrors the lower clamp. With min 50 and max 20, upper becomes 50, so an inverted
         // pair comes out as 20..50. With min null, max is kept as is.
         int coercedMax = RangesKt.coerceAtLeast(max, minValue != null ? minValue : maxValue);
         upper = Boxing.boxInt(coercedMax);
      } else {
         upper = null;
      }

      // The only difference from MinMaxRangeUpdateSuspend is the code 3 here versus 2 there.
      FilterRangeUpdate action = new FilterRangeUpdate(lower, upper, 3);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
