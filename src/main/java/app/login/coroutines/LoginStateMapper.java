/*
 * Maps a login event to a UI-facing value: kind 0 turns a MoveToScreen into a MoveToScreenEvent,
 * and any other kind turns a LoadingEvent into a VisibleState.
 */
package app.login.coroutines;

import app.login.LoadingEvent;
import app.login.LoginEvent;
import app.login.MoveToScreen;
import app.login.MoveToScreenEvent;
import app.login.VisibleState;

import com.example.domain.model.login.LoginNav;

import kotlin.jvm.functions.Function0;

final public class LoginStateMapper implements Function0 {

    public final int kind;
    /**
     * Must be a MoveToScreen when kind is 0 and a LoadingEvent otherwise, or invoke throws
     * ClassCastException.
     */
    public final LoginEvent state;

    public LoginStateMapper(LoginEvent loginEvent, int k) {
        this.kind = k;
        this.state = loginEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                LoginNav screen = ((MoveToScreen) this.state).getScreen();

                return new MoveToScreenEvent(screen);
            }

            default: {
                boolean visible = ((LoadingEvent) this.state).getVisible();

                return new VisibleState(visible);
            }

        }
    }
}
