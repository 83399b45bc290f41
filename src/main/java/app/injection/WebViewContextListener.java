/*
 * Triggers the web view activity's inject() once a context is available, ignoring the context
 * passed in.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.activity.WebViewActivity;

public final class WebViewContextListener implements OnContextAvailableListener {
    public final WebViewActivity activity;

    public WebViewContextListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
