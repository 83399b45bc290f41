/*
 * When the IntroActivity's context becomes available, calls its inject(); the injected flag keeps
 * this to one injection.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.IntroActivity;

public final class IntroContextListener implements OnContextAvailableListener {
    public final IntroActivity activity;

    public IntroContextListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
