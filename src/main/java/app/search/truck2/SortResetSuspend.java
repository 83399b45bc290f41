/*
 * Coroutine body that writes a page offset and the currently selected sort code onto a
 * FilterTruckRequest. It then passes that request to CalnoToViewModel.setState inside a
 * LambdaHandler with code 15. The request object it holds is changed in place, and the body
 * finishes without suspending.
 */
package app.search.truck2;

import app.callbacks.LambdaHandler;
import app.event.CalnoToUiState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.search.route.SearchSortType;
import com.example.domain.model.truck.filter.FilterTruckRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SortResetSuspend extends SuspendLambda implements Function2 {
   public final int offset;
   public final FilterTruckRequest request;
   public final CalnoToViewModel viewModel;

   public SortResetSuspend(FilterTruckRequest request, CalnoToViewModel viewModel, int offset, Continuation continuation) {
      super(2, continuation);
      this.request = request;
      this.viewModel = viewModel;
      this.offset = offset;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SortResetSuspend(this.request, this.viewModel, this.offset, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      return ((SortResetSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // The int offset is boxed because setPageOffset takes an Integer; for example, offset 20
      // becomes Integer 20.
      Integer pageOffset = Boxing.boxInt(this.offset);
      FilterTruckRequest request = this.request;
      request.setPageOffset(pageOffset);
      // The sort is read from the ui state when the body runs, not when the coroutine was built,
      // so the latest selection is what gets written.
      SearchSortType sortType = ((CalnoToUiState)this.viewModel.getUiState().getValue()).getSelectedSortType();
      String sorting;
      // With no selected sort, sorting is set to null, which overwrites any code left on the
      // request earlier.
      if (sortType != null) {
         sorting = sortType.getCode();
      } else {
         sorting = null;
      }

      request.setSorting(sorting);
      // setState receives the same request instance that was just modified, with both its offset
      // and its sorting set.
      LambdaHandler action = new LambdaHandler(request, 15);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
