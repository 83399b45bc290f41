/*
 * Coroutine body that checks a registration response once and forwards it to the sign-up view
 * model as a SignUpCompleteEvent only when the response carries an error code. The response and
 * view model are fixed at construction; invoke builds a new instance through create and runs
 * invokeSuspend at once with Unit, so the body completes without suspending.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.signup2.SignUpCompleteEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.example.domain.model.register.RegisterResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SignUpResponseHandler extends SuspendLambda implements Function2 {
   public final RegisterResponse response;
   public final SignUpScreenViewModel viewModel;

   public SignUpResponseHandler(RegisterResponse response, SignUpScreenViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.response = response;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new SignUpResponseHandler(this.response, this.viewModel, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return invoke((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume rethrows here, before the response is looked at.
      ResultKt.throwOnFailure(result);
      // An error code of length 0 returns without posting anything; any code of length 1 or more
      // sends the whole response on, and SignUpEffectFactory later reads that code back from it.
      if (this.response.getErrorCode().length() == 0) {
         return Unit.INSTANCE;
      } else {
         SignUpCompleteEvent event = new SignUpCompleteEvent(this.response);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((SignUpResponseHandler)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
