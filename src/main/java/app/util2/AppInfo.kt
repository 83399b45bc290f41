/*
 * Reads the app's display name and version from package metadata, builds a user-agent string from
 * that version, and hides the soft keyboard.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** App name, version and keyboard helpers (the companion of the decompiled AppVersionProvider.java). */
object AppVersionProvider {
    /**
     * View 외 다른 클릭하면 키보드 숨기기
     */
    fun ViewTouchKeyboardHide(layout: View, context: Context) {
        // Uses the given view's window token, so it only acts while that view is attached to a
        // window.
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(layout.windowToken, 0)
    }

    fun getAppName(activity: Activity): String {

        val pm = activity.applicationInfo
        // A label resource id of 0 means the label is plain text, so that text is used instead of
        // a string resource.
        return if (pm.labelRes == 0)
            pm.nonLocalizedLabel.toString()
        else
            activity.getString(pm.labelRes)
    }

    fun getAppVersion(activity: Activity?): String {
        val pkgName = activity?.packageName

        val versionName = pkgName?.let { activity?.packageManager?.getPackageInfo(it, 0)?.versionName }

        // A null activity or a missing version name yields "1.0.0".
        if(versionName != null) {
           return versionName
        }
        return "1.0.0"
    }

    fun getGlideUserAgent(activity: Activity): String {
        return  "(Examplemart-Buyer-Android-2020/%s)".format(
            getAppVersion(activity)
        )

    }
    fun getAppName(context: Context): String {

        val pm = context.applicationInfo
        return if (pm.labelRes == 0)
            pm.nonLocalizedLabel.toString()
        else
            context.getString(pm.labelRes)
    }


}
