/*
 * Dialog button listener that confirms the pending JavaScript dialog result when clicked, behaving
 * the same as JsConfirmAltListener, and doing nothing for a null result.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmListener implements DialogInterface.OnClickListener {

    public final JsResult jsResult;

    public JsConfirmListener(JsResult jsResult) {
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
