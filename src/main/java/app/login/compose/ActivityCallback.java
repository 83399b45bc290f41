package app.login.compose;

import android.widget.Toast;

import app.ui.event.SetIsLoadingVisibleEvent;
import app.ui.event.ShowDialogEvent;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.example.domain.model.login.LoginNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument callbacks NewLoginActivity hands to its login-flow screens (the
 * *Content destinations); kind says which one: 1 finish with the login result, 2/10/15/18 move to
 * the screen's route, 3 open the web view, 4/7/8/9/11/16 show or hide the loading overlay,
 * 5/12 show a toast, 13 log the sign-up, 14/17 show the dialog.
 */
public final class ActivityCallback implements Function1 {
    public final NewLoginActivity activity;
    public final int kind;

    public ActivityCallback(NewLoginActivity newLoginActivity, int i) {
        this.activity = newLoginActivity;
        this.kind = i;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                this.activity.finishWithResult((Boolean) arg);
                break;
            case 2:
            case 10:
            case 15:
            case 18:
                this.activity.moveNavigate(this.activity.getNavController(), ((LoginNav) arg).name(), null, null);
                break;
            case 3:
                this.activity.moveWebViewActivity((String) arg);
                break;
            case 5:
            case 12:
                Toast.makeText(this.activity, (String) arg, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                this.activity.signUpLogging((String) arg);
                break;
            case 14:
            case 17:
                this.activity.getViewModel().setEvent(new ShowDialogEvent((String) arg));
                break;
            default:
                this.activity.getViewModel().setEvent(new SetIsLoadingVisibleEvent((Boolean) arg));
                break;
        }
        return Unit.INSTANCE;
    }
}
