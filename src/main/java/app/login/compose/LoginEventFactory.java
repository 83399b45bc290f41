/*
 * Defers turning one login event into its matching UI object until the factory is invoked, with
 * the integer kind choosing which event type source is read as. Each call builds a new result from
 * the event's current getters.
 */
package app.login.compose;

import app.ui.event.FinishActivityEvent;
import app.ui.event.FinishActivityWithFlagEvent;
import app.ui.event.LoginEvent;
import app.ui.event.MoveToScreenEffect;
import app.ui.event.MoveToScreenEvent;
import app.ui.event.MoveToWebViewEffect;
import app.ui.event.MoveToWebViewEvent;
import app.ui.event.ShowToastEffect;
import app.ui.event.ShowToastEvent;
import app.ui.event.SignUpLoggingEffect;
import app.ui.event.SignUpLoggingEvent;

import kotlin.jvm.functions.Function0;

public final class LoginEventFactory implements Function0 {
    public final int kind;
    public final LoginEvent source;

    /**
     * The constructor takes the event first and the kind second, the reverse of the field order.
     */
    public LoginEventFactory(LoginEvent loginEvent, int i) {
        this.kind = i;
        this.source = loginEvent;
    }

    // Builds the effect that matches the source event, selected by kind
    @Override
    public final Object invoke() {
        // kind must match the runtime type of source (for example, kind 0 needs a
        // MoveToScreenEvent), or the cast throws ClassCastException; any kind outside 0 to 3,
        // negatives included, falls through to the web view branch.
        switch (this.kind) {
            case 0:
                MoveToScreenEvent event = (MoveToScreenEvent) this.source;

                return new MoveToScreenEffect(event.getScreen(), event.getClearBackStack(), event.getPopUpToRoute());
            case 1:
                ShowToastEvent event2 = (ShowToastEvent) this.source;

                return new ShowToastEffect(event2.getText());
            case 2:
                SignUpLoggingEvent event3 = (SignUpLoggingEvent) this.source;

                return new SignUpLoggingEffect(event3.getErrorCode());
            case 3:
                FinishActivityWithFlagEvent event4 = (FinishActivityWithFlagEvent) this.source;

                return new FinishActivityEvent(event4.getFlag());
            default:
                MoveToWebViewEvent event5 = (MoveToWebViewEvent) this.source;

                return new MoveToWebViewEffect(event5.getUrl());
        }
    }
}
