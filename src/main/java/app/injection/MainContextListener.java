/*
 * When MainActivity's context becomes available, calls its inject(); the injected flag keeps this
 * to one injection.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.MainActivity;

public final class MainContextListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
