/*
 * Whatever String it receives, this callback asks the view model to log out with the JWT token
 * from userInfo, passing null when userInfo is null.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.user.UserInfo;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class JwtTokenCallback implements Function1 {

    /**
     * Chosen at construction: 0 takes the first branch and any other value takes the default
     * branch. Both branches make the same logout call.
     */
    public final int mode;
    public final NewHomeViewModel viewModel;
    public final UserInfo userInfo;

    public JwtTokenCallback(NewHomeViewModel viewModel, UserInfo userInfo, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String str = (String) obj;
                UserInfo userInfo = this.userInfo;
                viewModel.logout(userInfo != null ? userInfo.getJwtToken() : null);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                UserInfo userInfo2 = this.userInfo;
                viewModel.logout(userInfo2 != null ? userInfo2.getJwtToken() : null);
                return Unit.INSTANCE;
        }
    }
}
