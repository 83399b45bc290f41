/*
 * Collects InitializeResponse values from a Kotlin flow and, for each one, hands its marketing-use
 * policy to the sign-up view model as a SetMarketingUsePolicy event; nothing else in the response
 * is read.
 */
package app.signup;

import kotlin.Unit;

import app.signup2.SetMarketingUsePolicy;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.example.domain.model.initialize.InitializeResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InitializeResponseCollector implements FlowCollector {
   public final SignUpScreenViewModel viewModel;

   public InitializeResponseCollector(SignUpScreenViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return emit((InitializeResponse) value, continuation);
   }

   public final Object emit(InitializeResponse response, Continuation<? super Unit> continuation) {
      SetMarketingUsePolicy event = new SetMarketingUsePolicy(response.getMarketingUsePolicy());
      this.viewModel.setEvent(event);
      // Returns Unit directly, so this emit does no suspending of its own and the flow continues
      // as soon as setEvent returns.
      return Unit.INSTANCE;
   }
}
