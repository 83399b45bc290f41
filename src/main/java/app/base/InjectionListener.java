package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Calls inject() on the activity once a context is available. */
public final class InjectionListener implements OnContextAvailableListener {

    public final BaseHiltActivity activity;

    public InjectionListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored; injection runs each time a context becomes available.
        activity.inject();
    }
}
