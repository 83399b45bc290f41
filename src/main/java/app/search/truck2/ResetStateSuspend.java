/*
 * Coroutine body that puts the held SearchFilterUiEvent into a TruckGalleryItemClick with code 12
 * and gives it to CalnoToViewModel.setState. It completes at once because it never suspends.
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

public final class ResetStateSuspend extends SuspendLambda implements Function2 {
   public final SearchFilterUiEvent state;
   public final CalnoToViewModel viewModel;

   /**
    * The event is the first argument and the view model the second, so callers must not swap them.
    */
   public ResetStateSuspend(SearchFilterUiEvent state, CalnoToViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a copy with the same event and view model and the supplied completion;
      // the scope argument is dropped.
      return new ResetStateSuspend(this.state, this.viewModel, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      // The copy's body runs immediately with Unit as the resume value.
      return ((ResetStateSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Only the code 12 distinguishes this from ResetStateAltSuspend, which passes 13 with the
      // same kind of event.
      TruckGalleryItemClick action = new TruckGalleryItemClick(this.state, 12);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
