/*
 * Forwards the activity's context-available callback to the activity's inject() method, using the
 * activity passed at construction; the context argument is ignored.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.NoticePopupActivity;

public final class NoticePopupContextListener implements OnContextAvailableListener {
    public final NoticePopupActivity activity;

    public NoticePopupContextListener(NoticePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
