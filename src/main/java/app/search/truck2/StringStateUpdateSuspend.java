/*
 * Coroutine body that sends a keyword string to CalnoToViewModel.setState inside a StringArgLambda
 * with code 3. It has no suspension point and returns Unit right after.
 */
package app.search.truck2;

import app.callbacks.StringArgLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StringStateUpdateSuspend extends SuspendLambda implements Function2 {
   public final String keyword;
   public final CalnoToViewModel viewModel;

   public StringStateUpdateSuspend(CalnoToViewModel viewModel, String keyword, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.keyword = keyword;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy keeps the view model and keyword and takes the new completion; the scope value is
      // not read.
      return new StringStateUpdateSuspend(this.viewModel, this.keyword, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return this.invoke((CoroutineScope)scope, (Continuation)continuation);
   }

   public final Object invoke(CoroutineScope scope, Continuation continuation) {
      // A launch enters here: it builds the copy through create, then runs the copy's body with
      // Unit.
      return ((StringStateUpdateSuspend)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried in the resume value, so the keyword is never applied after a
      // failed start.
      ResultKt.throwOnFailure(result);
      // The keyword is passed as given, with no trimming or null check here.
      StringArgLambda action = new StringArgLambda(this.keyword, 3);
      this.viewModel.setState(action);
      return Unit.INSTANCE;
   }
}
