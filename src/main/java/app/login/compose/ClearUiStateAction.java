/*
 * Wraps a parameterless call that resets the login flow's screen state and then runs the
 * activity's back check, for use wherever a Kotlin () -> Unit is expected. The five references are
 * fixed at construction and passed unchanged to the activity on every call, so repeated calls act
 * on the same objects.
 */
package app.login.compose;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class ClearUiStateAction implements Function0 {
    public final NewLoginActivity activity;
    public final NavController navigator;
    public final SignUpScreenViewModel signUpModel;
    public final FindIdScreenViewModel findIdModel;
    public final FindPasswordScreenViewModel findPasswordModel;

    public ClearUiStateAction(NewLoginActivity newLoginActivity, NavController navController, SignUpScreenViewModel signUpScreenViewModel, FindIdScreenViewModel findIdScreenViewModel, FindPasswordScreenViewModel findPasswordScreenViewModel) {
        this.activity = newLoginActivity;
        this.navigator = navController;
        this.signUpModel = signUpScreenViewModel;
        this.findIdModel = findIdScreenViewModel;
        this.findPasswordModel = findPasswordScreenViewModel;
    }

    /**
     * Satisfies Function0 by running the reset and returning Unit.INSTANCE, the value Kotlin
     * callers expect from a Unit-returning function.
     */
    @Override
    public Object invoke() {
        clearUiStateAndCheckBack();
        return Unit.INSTANCE;
    }

    public final void clearUiStateAndCheckBack() {
        // Clearing comes first, so checkBackPressed runs only after clearUiState has finished with
        // the same navigator.
        this.activity.clearUiState(this.navigator, this.signUpModel, this.findIdModel, this.findPasswordModel);
        NewLoginActivity newLoginActivity = this.activity;
        newLoginActivity.checkBackPressed(this.navigator);
    }
}
