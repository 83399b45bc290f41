/*
 * Coroutine body that saves the device country code currently requested in the sign-up UI state
 * and then posts a follow-up effect. The code is read from the view model's UI state value when
 * the body runs, not when the action is built. invoke makes a new instance through create and runs
 * invokeSuspend at once with Unit, so both steps finish without suspending.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.signup2.SealedUiEvent;
import app.signup2.SignUpScreenUiState;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDeviceCountryCodeAction extends SuspendLambda implements Function2 {
   public final SealedUiEvent source;
   public final SignUpScreenViewModel viewModel;

   public SaveDeviceCountryCodeAction(SealedUiEvent source, SignUpScreenViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.source = source;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new SaveDeviceCountryCodeAction(this.source, this.viewModel, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return invoke((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A coroutine resumed with a failure rethrows here, before anything is saved or posted.
      ResultKt.throwOnFailure(result);
      SignUpScreenViewModel._access$saveDeviceCountryCode(this.viewModel, ((SignUpScreenUiState)this.viewModel.getUiState().getValue()).getRequestDeviceCountryCode());
      // Kind 4 sends SignUpEffectFactory to its default branch, which casts the source to
      // SignUpCompleteEvent, so the source passed in must be one.
      this.viewModel.setEffect(new SignUpEffectFactory(this.source, 4));
      return Unit.INSTANCE;
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((SaveDeviceCountryCodeAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
