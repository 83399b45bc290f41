/*
 * Click handler shared by several home-screen dialog buttons; the int given at construction picks
 * the action that invoke runs. Every branch sets the shared visible state to false to hide the
 * dialog. It then records something through a view model, opens a page, switches screens or logs
 * out. Branches differ in order: some hide the dialog before acting, others after.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.urls.ServerConfig;
import app.webview.WebViewFragment;

import com.cyrabex.buyer.ui.activity.MainActivity;

import app.jalrinix.coupon.MyCouponFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionCallback implements Function0<Unit> {
    /**
     * Selects the branch: 0 hides the bonus result popup, 1 opens the bonus notice URL through
     * openWebView, 2 opens the coupon screen, 3 saves the summer coupon dialog time and 4 logs
     * out. Any other value opens the notice URL in a web view fragment built here.
     */
    public final int actionId;
    public final NewHomeFragment fragment;
    public final MutableState visibleState;

    public HomeActionCallback(NewHomeFragment newHomeFragment, MutableState mutableState, int i) {
        this.actionId = i;
        this.fragment = newHomeFragment;
        this.visibleState = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (actionId) {
            case 0:
                fragment.getMViewModel().requestWiniBonusResultPopupHide();
                visibleState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                String str = ServerConfig.ApiUrlProvider.getWiniBonusNoticeUrl();
                fragment.openWebView(str);
                visibleState.setValue(false);
                return Unit.INSTANCE;
            case 2:
                visibleState.setValue(false);
                MainActivity.Companion mainActivityState = MainActivity.Companion;
                // The bottom navigation selection is changed only when it differs from this id, so
                // an item that is already selected is not set again before the coupon fragment is
                // shown.
                if (mainActivityState.getMainBottomNavigationView().getSelectedItemId() != 2131362444) {
                    mainActivityState.getMainBottomNavigationView().setSelectedItemId(2131362444);
                }
                MyCouponFragment myCouponFragment = new MyCouponFragment();
                fragment.replaceFragment(myCouponFragment, (String) null);
                return Unit.INSTANCE;
            case 3:
                fragment.getViewModel().saveHomeSummerCouponDialogTime();
                visibleState.setValue(false);
                return Unit.INSTANCE;
            case 4:
                visibleState.setValue(false);
                fragment.logout();
                return Unit.INSTANCE;
            // Unlike case 1, this branch builds the WebViewFragment itself, asks it to check the
            // bottom navigation state, and passes the tag TAG_WEB_VIEW_FRAGMENT where case 2
            // passes null.
            default:
                visibleState.setValue(false);
                String str2 = ServerConfig.ApiUrlProvider.getWiniBonusNoticeUrl();
                final WebViewFragment webViewFragment = new WebViewFragment();
                webViewFragment.setLoadUrl(str2);
                webViewFragment.checkBottomNavState(true);
                fragment.replaceFragment(webViewFragment, "TAG_WEB_VIEW_FRAGMENT");
                return Unit.INSTANCE;
        }
    }
}
