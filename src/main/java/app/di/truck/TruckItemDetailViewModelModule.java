/*
 * Registers TruckItemDetailViewModel in Hilt's ViewModel key set as a multibinding map entry,
 * keyed lazily by its class, with value true.
 */
package app.di.truck;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TruckItemDetailViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(TruckItemDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
