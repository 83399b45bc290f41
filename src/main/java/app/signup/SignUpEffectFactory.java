/*
 * Builds one sign-up UI effect from a source event when invoked, choosing the effect type by kind.
 * Each branch casts the source, so the caller must pair kinds with sources: 0 MoveToScreen, 1
 * ShowToast, 2 SetLoadingVisibleEvent, 3 SetErrorDialog, and any other value SignUpCompleteEvent;
 * a mismatch throws ClassCastException at invoke time.
 */
package app.signup;

import app.signup2.MoveToScreen;
import app.signup2.MoveToScreenEvent;
import app.signup2.SealedUiEvent;
import app.signup2.SetErrorDialog;
import app.signup2.SetErrorDialogEvent;
import app.signup2.SetLoadingVisible;
import app.signup2.SetLoadingVisibleEvent;
import app.signup2.ShowToast;
import app.signup2.ShowToastEvent;
import app.signup2.SignUpCompleteEvent;
import app.signup2.SignUpLoggingEvent;

import kotlin.jvm.functions.Function0;

public final class SignUpEffectFactory implements Function0 {
   // Selects which effect is built from the source event
   public final int kind;
   public final SealedUiEvent source;

   public SignUpEffectFactory(SealedUiEvent source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return new MoveToScreenEvent(((MoveToScreen)this.source).getScreen());
      case 1:
         return new ShowToastEvent(((ShowToast)this.source).getText());
      case 2:
         return new SetLoadingVisible(((SetLoadingVisibleEvent)this.source).getVisible());
      case 3:
         return new SetErrorDialogEvent(((SetErrorDialog)this.source).getText());
      default:
         // Every kind outside 0 to 3 lands here, for example kind 4 from
         // SaveDeviceCountryCodeAction.
         return new SignUpLoggingEvent(((SignUpCompleteEvent)this.source).getResponse().getErrorCode());
      }
   }
}
