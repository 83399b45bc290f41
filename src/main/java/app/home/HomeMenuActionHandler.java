/*
 * Runs one home-screen action on the fragment as a no-argument callback, picked by the integer
 * code given at construction. Codes 0 to 10 cover back navigation, the terms page, Zendesk setup,
 * search presets, recently viewed, external pages and sign-up. Any other code opens the login
 * screen with an empty argument. Every branch returns Unit.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.ui.recentlyviewed.RecentlyViewedFragment;
import app.urls.ServerConfig;

import com.cyrabex.buyer.R;
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.car.filter.FilterCarRequest;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HomeMenuActionHandler implements Function0<Unit> {
    /**
     * Selects the branch in invoke and is fixed at construction, so a handler always performs the
     * same action.
     */
    public final int action;
    public final NewHomeFragment fragment;

    public HomeMenuActionHandler(NewHomeFragment newHomeFragment, int i) {
        this.action = i;
        this.fragment = newHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        NewHomeFragment newHomeFragment = this.fragment;
        switch (action) {
            case 0:
                newHomeFragment.onBackPressedEvent();
                return unit;
            case 1:
                newHomeFragment.getMViewModel().moveBrowser(ServerConfig.ApiUrlProvider.getTermsOfUseUpdateUrl());
                return unit;
            case 2:
                // A logged-in user first gets a Zendesk token through the view model; a guest
                // initializes Zendesk at once with an empty string.
                if (((NewHomeViewModel) newHomeFragment.getMViewModel()).getLoginState().getValue().booleanValue()) {
                    newHomeFragment.getMViewModel().getZendeskToken();
                } else {
                    Log.d("홍길동", "이게뭐지3");
                    newHomeFragment.initZendesk("");
                }
                return unit;
            case 3:
                // Only the fresh-stock filter is set; every other field has its default in
                // FilterCarRequest (null, and a page size of 30).
                newHomeFragment.moveCarSearch(new FilterCarRequest(null, 30, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.mutableListOf(new FilterResInfo("freshStock", "Fresh Stock", 0, true)), null, null));
                return unit;
            case 4:
                // Recently viewed replaces the content of layoutArea and is added to the back
                // stack, so pressing back pops it and restores the previous content.
                newHomeFragment.getParentFragmentManager().beginTransaction().replace(R.id.layoutArea, new RecentlyViewedFragment()).addToBackStack(null).commit();
                return unit;
            case 5:
                Uri uriParse = Uri.parse(ServerConfig.ApiUrlProvider.getWiniLogisUrl());
                Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the external page opens without a
                // transition animation.
                intent.addFlags(65536);
                newHomeFragment.startActivity(intent);
                return unit;
            case 6:
                newHomeFragment.moveLogin("SignUp");
                return unit;
            case 7:
                newHomeFragment.openWebView(ServerConfig.ApiUrlProvider.getVideosUrl());
                return unit;
            case 8:
                // Same request shape as code 3, but filtered on uploaded inspection reports, and
                // with the last constructor argument set to TRUE.
                newHomeFragment.moveCarSearch(new FilterCarRequest(null, 30, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.mutableListOf(new FilterResInfo("inspectionReportUploaded", "Inspected", 0, true)), null, Boolean.TRUE));
                return unit;
            case 9:
                newHomeFragment.openWebView(ServerConfig.ApiUrlProvider.getCustomersReviewUrl());
                return unit;
            case 10:
                newHomeFragment.openWebView(ServerConfig.ApiUrlProvider.getWiniBonusNoticeUrl());
                return unit;
            // Any code outside 0 to 10, negatives included, lands here and opens login with an
            // empty argument, unlike code 6, which passes SignUp.
            default:
                newHomeFragment.moveLogin("");
                return unit;
        }
    }
}
