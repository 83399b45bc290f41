/*
 * Dialog button listener that cancels the pending JavaScript dialog result when clicked; a null
 * result makes the click do nothing.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnClickListener {

    public final JsResult jsResult;

    public JsCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsResult jsResult = this.jsResult;
        if (jsResult != null) {
            jsResult.cancel();
        }
    }
}
