package app.login.compose;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument callbacks NewLoginActivity hands to its login-flow screens (the
 * *Content destinations); kind says which one: 6 FindPassword -> FindPasswordResult,
 * 7 FindPassword -> FindPasswordCountry, 9 back to FindPassword after a country is picked,
 * 11 back to sign-in, 19 FindId -> FindIdCountry, 20 FindId -> FindIdResult, 22 back to FindId
 * after a country is picked; every other kind is the screen's back event.
 */
public final class NavigateCallback implements Function0 {
    public final NewLoginActivity activity;
    public final int kind;

    public NavigateCallback(NewLoginActivity newLoginActivity, int i) {
        this.activity = newLoginActivity;
        this.kind = i;
    }

    @Override
    public Object invoke() {
        NavController navController = this.activity.getNavController();
        switch (this.kind) {
            case 6:
                this.activity.moveNavigate(navController, "FindPasswordResult", null, null);
                break;
            case 7:
                this.activity.moveNavigate(navController, "FindPasswordCountry", null, null);
                break;
            case 9:
                this.activity.moveNavigate(navController, "FindPassword", true, "FindPassword");
                break;
            case 11:
                this.activity.moveNavigate(navController, "Login", true, "Login");
                break;
            case 19:
                this.activity.moveNavigate(navController, "FindIdCountry", null, null);
                break;
            case 20:
                this.activity.moveNavigate(navController, "FindIdResult", null, null);
                break;
            case 22:
                this.activity.moveNavigate(navController, "FindId", true, "FindId");
                break;
            default:
                this.activity.checkBackPressed(navController);
                break;
        }
        return Unit.INSTANCE;
    }
}
