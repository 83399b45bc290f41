/*
 * Sets the activity window's status bar to the color resource held by the given StatusBarColor,
 * after resolving the resource id to a color value through ContextCompat.
 */
package app.util2;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

public abstract class StatusBarColorUtil {
    public static void setStatusBarColor(Activity activity, StatusBarColor statusBarColor) {
        Window window = activity.getWindow();
        int backgroundColorId = statusBarColor.getBackgroundColorId();
        window.setStatusBarColor(ContextCompat.getColor(activity, backgroundColorId));
    }
}
