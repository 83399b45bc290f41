/*
 * No-argument callback that posts one fixed sign-up action to the view model, picked by the kind
 * given at construction, so one class can serve several UI handlers. Kinds 0 to 3 each post
 * SetLoadingVisibleEvent with false; kind 4 posts EmptyLoginAction then MoveToScreen to
 * LoginNav.Login; 5 and 8 post CheckSignUpFirstForm and CheckSignUpSecondForm; 6 and 7 post
 * OnClickAgreeTermsOfUse and OnSignUpPushChanged; any other kind posts an input change for
 * SECOND_MOBILE.
 */
package app.signup;

import kotlin.Unit;

import app.signup2.CheckSignUpFirstForm;
import app.signup2.CheckSignUpSecondForm;
import app.signup2.EmptyLoginAction;
import app.signup2.MoveToScreen;
import app.signup2.OnClickAgreeTermsOfUse;
import app.signup2.OnSignUpInputTextChanged;
import app.signup2.OnSignUpPushChanged;
import app.signup2.SetLoadingVisibleEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.example.domain.model.login.LoginNav;
import com.example.domain.model.login.route.SignUpFormInputType;

import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0<Unit> {
   // Selects which sign-up screen action this callback sends
   public final int kind;
   public final SignUpScreenViewModel viewModel;

   public ViewModelCallback(SignUpScreenViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke() {
      switch(this.kind) {
      case 0: {
         SetLoadingVisibleEvent event = new SetLoadingVisibleEvent(false);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 1: {
         SetLoadingVisibleEvent event = new SetLoadingVisibleEvent(false);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 2: {
         SetLoadingVisibleEvent event = new SetLoadingVisibleEvent(false);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 3: {
         SetLoadingVisibleEvent event = new SetLoadingVisibleEvent(false);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 4: {
         // EmptyLoginAction is posted before the navigation event, so the view model receives the
         // two in that order.
         this.viewModel.setEvent(EmptyLoginAction.INSTANCE);
         MoveToScreen event = new MoveToScreen(LoginNav.Login);
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 5: {
         this.viewModel.setEvent(CheckSignUpFirstForm.INSTANCE);
         return Unit.INSTANCE;
      }
      case 6: {
         OnClickAgreeTermsOfUse event = OnClickAgreeTermsOfUse.INSTANCE;
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 7: {
         OnSignUpPushChanged event = OnSignUpPushChanged.INSTANCE;
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      case 8: {
         this.viewModel.setEvent(CheckSignUpSecondForm.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         // Any kind outside 0 to 8, including negative values, reaches this branch, which reports
         // the SECOND_MOBILE input as changed to an empty string.
         OnSignUpInputTextChanged event = new OnSignUpInputTextChanged(SignUpFormInputType.SECOND_MOBILE, "");
         this.viewModel.setEvent(event);
         return Unit.INSTANCE;
      }
      }
   }
}
