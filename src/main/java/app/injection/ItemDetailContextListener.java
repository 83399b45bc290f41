/*
 * When ItemDetailActivity's context is ready, triggers its one-time inject(), so dependencies are
 * set before onCreate.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.ItemDetailActivity;

public final class ItemDetailContextListener implements OnContextAvailableListener {
    public final ItemDetailActivity activity;

    public ItemDetailContextListener(ItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
