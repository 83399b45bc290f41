/*
 * Restart lambda that Compose calls to run one of several screens again with the same captured
 * arguments. kind picks the target: 0 is the login screen, 1 the first sign-up screen, 2 the
 * deposit-state UI. Any other value calls a ComposableFunction stored in target with the six
 * captured arguments. The eight-argument constructor serves the deposit case and fixes kind at 2;
 * the nine-argument constructor takes kind explicitly.
 */
package app.compose.screens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui.depositcharge.DepositStateUIKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.ComposableFunction;

import signup.SignUpFirstScreenKt;

public final class LoginSignUpDepositLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int kind;
    /**
     * A view model for kinds 0 and 1, a String for kind 2, and the ComposableFunction itself for
     * any other kind.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Change flags of the original call; restarts in cases 0 to 2 OR in bit 0, which forces the
     * composable to run rather than skip.
     */
    public final int changed;

    /**
     * Parameters arrive in DepositStateUI's order and are spread over the generic slots, for
     * example the List into fourthArg and the Function0 into sixthArg, so case 2 can read them
     * back in that order.
     */
    public LoginSignUpDepositLambda(String target, List fourthArg, String fifthArg, Function1 firstArg, Function1 secondArg, Function0 sixthArg, Function1 thirdArg, int changed) {
        this.kind = 2;
        this.target = target;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    public LoginSignUpDepositLambda(Object target, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginScreenKt.LoginScreen((LoginScreenViewModel) target, (Function1) firstArg, (Function1) secondArg, (Function1) thirdArg, (Function1) fourthArg, (Function1) fifthArg, (Function0) sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SignUpFirstScreenKt.SignUpFirstScreen((SignUpScreenViewModel) target, (Function1) firstArg, (Function1) secondArg, (Function1) thirdArg, (Function1) fourthArg, (Function1) fifthArg, (Function0) sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reads the slots in the order the eight-argument constructor filled them, not in
                // field order.
                DepositStateUIKt.DepositStateUI((String) target, (List) fourthArg, (String) fifthArg, (Function1) firstArg, (Function1) secondArg, (Function0) sixthArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Kinds above 2 or below 0 end up here; a target that is not a ComposableFunction
                // throws ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                ((ComposableFunction) target).invoke(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
