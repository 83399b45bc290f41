/*
 * Coroutine body whose only work is to run the view model's sign-up form validation through its
 * static accessor. It captures just the view model; invoke builds a new instance through create
 * and runs invokeSuspend at once with Unit, so validation runs on the calling coroutine without
 * suspending.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ValidateSignUpFormContinuation extends SuspendLambda implements Function2 {
   public final SignUpScreenViewModel viewModel;

   public ValidateSignUpFormContinuation(SignUpScreenViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new ValidateSignUpFormContinuation(this.viewModel, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return invoke((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is rethrown before validating, so validation does not run after a failed
      // resume.
      ResultKt.throwOnFailure(result);
      SignUpScreenViewModel._access$validateSignUpForm(this.viewModel);
      return Unit.INSTANCE;
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((ValidateSignUpFormContinuation)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
