/*
 * Zero-argument callbacks for the login screen, with one class serving several buttons and
 * completion hooks through the kind code chosen at construction. Most branches post an event to
 * the view model and return Unit. Kind 2 instead builds its event and returns it for the caller to
 * use.
 */
package app.login.coroutines;

import app.login.LoadingEvent;
import app.login.MoveToScreen;
import app.login.MoveToWebViewEvent;
import app.login.RetryEvent;
import app.login.LoginClickEvent;

import kotlin.Unit;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.example.domain.model.login.LoginNav;

import kotlin.jvm.functions.Function0;

/**
 * One action per kind: 0 and 1 hide loading, 2 builds a web view event, 3 retries, 4 and 6
 * navigate, 5 logs in, any other value opens password recovery.
 */
final public class LoginEventAction implements Function0 {

    /**
     * Fixed for the object's lifetime, so each instance always runs the same branch.
     */
    public final int kind;
    public final LoginScreenViewModel model;

    public LoginEventAction(LoginScreenViewModel loginScreenViewModel, int k) {
        this.kind = k;
        this.model = loginScreenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                LoadingEvent loadingEvent = new LoadingEvent(false);

                this.model.setEvent(loadingEvent);

                return Unit.INSTANCE;
            }
            // Same effect as kind 0, plus a debug log line marking login completion.
            case 1: {
                LoadingEvent loadingEvent = new LoadingEvent(false);

                this.model.setEvent(loadingEvent);

                Log.d("EJ_LOG", "login onComplete");
                return Unit.INSTANCE;
            }
            // Reads the redirection URL from the UI state at invoke time, so the event carries the
            // current value, not the one present when this object was built.
            case 2: {
                return new MoveToWebViewEvent(this.model.getUiState().getValue().getRedirectionUrl());
            }
            case 3: {
                this.model.setEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.model.setEvent(new MoveToScreen(LoginNav.SignUpFirst));
                return Unit.INSTANCE;
            }
            case 5: {
                this.model.setEvent(LoginClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.model.setEvent(new MoveToScreen(LoginNav.FindId));
                return Unit.INSTANCE;
            }

            // Catches every unlisted kind, for example 7 or -1.
            default: {
                MoveToScreen moveToScreen = new MoveToScreen(LoginNav.FindPassword);
                this.model.setEvent(moveToScreen);
                return Unit.INSTANCE;
            }
        }
    }

}
