/*
 * Static helpers that mirror LocationListenerCompat's default callback bodies. Only the
 * batch-location helper does any work; the others return without touching the listener.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

// Static forms of the default LocationListenerCompat callbacks.
public abstract class LocationListenerDispatch {

    // No-op by default.
    public static void notifyFlushComplete(final LocationListenerCompat locationListener, final int requestCode) {
    }

    /**
     * Feeds each location to onLocationChanged one at a time in list order, so a listener written
     * for single fixes also handles batches. An empty list makes no calls.
     */
    public static void dispatchLocations(final LocationListenerCompat locationListenerCompat, final List<Location> list) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    // No-op by default.
    public static void notifyProviderEnabled(final LocationListenerCompat locationListenerCompat, final String s) {
    }

    // No-op by default.
    public static void notifyProviderDisabled(final LocationListenerCompat locationListenerCompat, final String s) {
    }

    // No-op by default.
    public static void notifyStatusChanged(final LocationListenerCompat locationListenerCompat, final String s, final int n, final Bundle bundle) {
    }
}
