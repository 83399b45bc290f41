package app.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Helpers for providing backward-compatibility for the retrieval of app long version code.
 */
public abstract class VersionCodeHelper {

    /**
     * Returns the long version code of the application.
     */
    public static long getLongVersionCode(@NonNull PackageInfo packageInfo) {
        // The long version code needs API 28; older releases only expose the int versionCode
        // field.
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApiHelper.getLongVersionCode(packageInfo);
        }

        // On older releases the int is widened to long, so the result matches versionCode there.
        return packageInfo.versionCode;
    }
}
