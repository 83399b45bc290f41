/*
 * Lambda that Compose calls with a composer to run HomeLoginStateUI again with the captured login
 * flag and view model.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LoginStateLambda implements Function2 {
    public final int variant;
    public final boolean loggedIn;
    public final NewHomeViewModel viewModel;
    public final int changedBits;

    public LoginStateLambda(boolean loggedIn, NewHomeViewModel viewModel, int changedBits, int variant) {
        this.variant = variant;
        this.loggedIn = loggedIn;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // changedArg must be an Integer or the cast throws; its value is unboxed and then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call, so any variant value gives the same result.
        switch (variant) {
            case 0:
                // changedBits | 1 adds the force flag before updateChangedFlags, e.g. 6 becomes 7,
                // so the composable runs instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeLoginStateUiKt.HomeLoginStateUI(loggedIn, viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeLoginStateUiKt.HomeLoginStateUI(loggedIn, viewModel, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
