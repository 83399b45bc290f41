/*
 * Listener that the base activity registers at construction; once the activity's context becomes
 * available, it triggers the activity's one-time injection.
 */
package app.compose.itemdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.compose.item_detail.ItemDetailScreenAct;

public final class ItemDetailInjectListener implements OnContextAvailableListener {
    public final ItemDetailScreenAct activity;

    public ItemDetailInjectListener(ItemDetailScreenAct activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
