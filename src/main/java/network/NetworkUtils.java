/*
 * Static wrapper that returns whether the given ConnectivityManager reports its active network as
 * metered. Callers need the ACCESS_NETWORK_STATE permission, and the ReplaceWith annotation points
 * to calling the manager directly.
 */
package network;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.ReplaceWith;
import androidx.annotation.RequiresPermission;

public abstract class NetworkUtils {

    @ReplaceWith(expression = "cm.isActiveNetworkMetered()")
    @Deprecated
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isActiveNetworkMetered(@NonNull final ConnectivityManager cm) {
        return cm.isActiveNetworkMetered();
    }
}
