/*
 * Coroutine body that wraps the held SearchFilterUiEvent in a TruckGalleryItemClick with code 13.
 * It hands that to CalnoToViewModel.setState in a single pass with no suspension point.
 */
package app.search.truck2;

import app.event.SearchFilterUiEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateAltSuspend extends SuspendLambda implements Function2 {
   public final SearchFilterUiEvent state;
   public final CalnoToViewModel viewModel;

   /**
    * The event comes first and the view model second, the reverse of the filter and range
    * coroutine classes, which take the view model first.
    */
   public ResetStateAltSuspend(SearchFilterUiEvent state, CalnoToViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create keeps that same argument order when it builds the copy for a new completion; the
      // scope value is not used.
      return new ResetStateAltSuspend(this.state, this.viewModel, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      return ((ResetStateAltSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure in the resume value is rethrown here, so no state change happens on a failed
      // start.
      ResultKt.throwOnFailure(result);
      // This is the same action type ResetStateSuspend builds, but that class uses 12 instead of
      // 13.
      TruckGalleryItemClick action = new TruckGalleryItemClick(this.state, 13);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
