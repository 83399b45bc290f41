/*
 * Dialog button listener that confirms the pending JavaScript dialog result when clicked; a null
 * result makes the click do nothing.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmAltListener implements DialogInterface.OnClickListener {

    public final JsResult jsResult;

    public JsConfirmAltListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsResult jSResult = this.jsResult;
        if (jSResult != null) {
            jSResult.confirm();
        }
    }
}
