/*
 * Adapts a View click into a call on a shared listener, passing the stored callbackId along with
 * the view so one listener can tell which bound view fired.
 */
package app.callback;

import android.view.View;

import com.cyrabex.buyer.generated.callback.OnClickListener;

public final class ViewClickCallback implements View.OnClickListener {
    public final OnClickListener.Listener listener;
    public final int callbackId;

    public ViewClickCallback(final OnClickListener.Listener listener, final int n) {
        this.listener = listener;
        this.callbackId = n;
    }

    @Override
    public void onClick(final View view) {
        this.listener._internalCallbackOnClick(this.callbackId, view);
    }
}
