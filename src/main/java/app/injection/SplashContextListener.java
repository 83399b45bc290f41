/*
 * Calls the splash activity's inject() when its context becomes available; the context parameter
 * is not used.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.SplashActivity;

public final class SplashContextListener implements OnContextAvailableListener {
    public final SplashActivity activity;

    public SplashContextListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
