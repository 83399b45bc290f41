/*
 * Same registration as SelectCurrencyViewModelModule, keyed lazily by VehicleAlertsViewModel; the
 * static provider always returns true, so only the map key carries information.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class VehicleAlertsViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(VehicleAlertsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(){
        return true;
    }
}
