/*
 * Routes back presses: a business-membership help page in item detail closes that activity,
 * anything else goes to the fragment.
 */
package app.webview

import androidx.activity.OnBackPressedCallback

class BackPressCallback(val fragment: WebViewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if(fragment.isItemDetail == "Y" && fragment.currentUrl.contains("help/business-membership")) {
            fragment.finishItemDetailActivity("HomeFrag")
        } else fragment.checkBackActivity()
    }
}
