/*
 * Packages a reset of the sign-up, find-ID and find-password screen state, followed by the
 * activity's back-press check, as a Kotlin no-argument function. The activity, navigator and three
 * view models are captured once in final fields and handed to the activity unchanged each time the
 * function runs.
 */
package app.login.compose;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class ClearUiStateCallback implements Function0 {
    public final NewLoginActivity activity;
    public final NavController navigator;
    public final SignUpScreenViewModel signUpModel;
    public final FindIdScreenViewModel findIdModel;
    public final FindPasswordScreenViewModel findPasswordModel;

    public ClearUiStateCallback(NewLoginActivity newLoginActivity, NavController navController, SignUpScreenViewModel signUpScreenViewModel, FindIdScreenViewModel findIdScreenViewModel, FindPasswordScreenViewModel findPasswordScreenViewModel) {
        this.activity = newLoginActivity;
        this.navigator = navController;
        this.signUpModel = signUpScreenViewModel;
        this.findIdModel = findIdScreenViewModel;
        this.findPasswordModel = findPasswordScreenViewModel;
    }

    /**
     * The generic Function0 entry point runs the reset, then returns Unit.INSTANCE because Kotlin
     * treats this as a Unit function.
     */
    @Override
    public Object invoke() {
        clearUiStateAndCheckBack();
        return Unit.INSTANCE;
    }

    public final void clearUiStateAndCheckBack() {
        // Order matters: checkBackPressed must see the navigator only after clearUiState has run
        // with it.
        this.activity.clearUiState(this.navigator, this.signUpModel, this.findIdModel, this.findPasswordModel);
        NewLoginActivity newLoginActivity = this.activity;
        newLoginActivity.checkBackPressed(this.navigator);
    }
}
