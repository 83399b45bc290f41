/*
 * Coroutine body that passes one FilterResInfo to CalnoToViewModel.setState inside a
 * BusFilterStateAction tagged 4. It contains no suspension point and returns Unit after the single
 * state call.
 */
package app.search.truck2;

import app.ui.state.BusFilterStateAction;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FilterInfoSelectUpdateSuspend extends SuspendLambda implements Function2 {
   public final FilterResInfo filterInfo;
   public final CalnoToViewModel viewModel;

   public FilterInfoSelectUpdateSuspend(CalnoToViewModel viewModel, FilterResInfo filterInfo, Continuation continuation) {
      // The arity 2 matches Function2: a scope and a continuation.
      super(2, continuation);
      this.viewModel = viewModel;
      this.filterInfo = filterInfo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets its own copy carrying the same view model and entry plus the given
      // completion; the first argument is unused.
      return new FilterInfoSelectUpdateSuspend(this.viewModel, this.filterInfo, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      // The typed invoke builds the copy and runs its body immediately with Unit.
      return ((FilterInfoSelectUpdateSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried in the resume value before any state is touched.
      ResultKt.throwOnFailure(result);
      // Only the constant differs from FilterInfoClearUpdateSuspend, which builds the same action
      // from the same kind of entry with 5.
      BusFilterStateAction action = new BusFilterStateAction(this.filterInfo, 4);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
