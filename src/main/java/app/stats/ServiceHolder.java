/*
 * Shares one volatile provider instance, returned as a zze through a static getter.
 */
package app.stats;

import ui.MyInfoFragment;

import com.google.android.gms.internal.stats.zze;

public abstract class ServiceHolder {
    public static zze getProvider() {
        return provider;
    }

    public static volatile MyInfoFragment provider = new MyInfoFragment();
}
