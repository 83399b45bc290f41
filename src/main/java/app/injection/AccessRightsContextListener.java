/*
 * Links the activity's context-available callback to injection: once a context exists it calls
 * inject() on the stored AccessRightsPopupActivity, and inject() runs at most once.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;

public final class AccessRightsContextListener implements OnContextAvailableListener {
    public final AccessRightsPopupActivity activity;

    public AccessRightsContextListener(AccessRightsPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
