/*
 * Click handler shared by the luxury home screen's buttons; kind, fixed at construction, picks the
 * action. Kinds 0 and 1 open the inquiry. Kind 2 opens the first staff member's WhatsApp link, and
 * kind 3 opens a web page. Kind 4 goes back and shows the bottom navigation, and any other value
 * runs a luxury-only car search.
 */
package app.luxury;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrabex.buyer.ui.activity.MainActivity;
import com.example.domain.model.car.filter.FilterCarRequest;
import com.example.domain.model.luxury.LuxuryStaffData;
import com.example.domain.model.luxury.LuxuryStaffResponse;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import app.util2.CountryInfoHolder;

public final class LuxuryHomeClickListener implements View.OnClickListener {
    public final int kind;
    @NotNull
    public final LuxuryHomeFragment fragment;

    public LuxuryHomeClickListener(@NotNull LuxuryHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.showLuxuryInquiry();
                break;
            case 1:
                this.fragment.showLuxuryInquiry();
                break;
            case 2:
                LuxuryHomeFragment fragment = this.fragment;
                LuxuryStaffResponse response = fragment.getMViewModel().getGetMainLuxuryStaffResponse().getValue();
                // Nothing happens when the staff response has not arrived or holds no entries.
                // Only the first entry's link is used, and a null link is skipped.
                if (response != null && !((Collection) response.getData()).isEmpty()) {
                    String sales = ((LuxuryStaffData) response.getData().get(0)).getWhatsAppLink();
                    if (sales != null) {
                        fragment.openWhatsApp(sales);
                    }
                }
                break;
            case 3:
                // ACTION_VIEW intent; if no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/#company"));
                this.fragment.startActivity(intent);
                break;
            case 4:
                // The stored previous-screen value is cleared before leaving this screen.
                CountryInfoHolder.INSTANCE.setSearchCar_prevFragment("");
                FragmentActivity activity = this.fragment.getActivity();
                // popBackStack only queues the pop. Without an activity nothing is popped, but the
                // bottom navigation is still made visible.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    fm.popBackStack();
                }
                MainActivity.Companion.getMainBottomNavigationView().setVisibility(View.VISIBLE);
                break;
            default:
                // Search filter with only the luxury flag set; every other field keeps its
                // default (page size 30).
                FilterCarRequest filterData = new FilterCarRequest(null, 30, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, true, null, null, null,
                        null, null, null);
                this.fragment.moveToSearchCar(filterData);
        }
    }
}
