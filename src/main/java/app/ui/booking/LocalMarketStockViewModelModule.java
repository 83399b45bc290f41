/*
 * Adds the local market stock view model class to Hilt's view model key set, keyed lazily by
 * class, so Hilt can create it when injecting.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class LocalMarketStockViewModelModule {
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingLocalMarketStockViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
        return true;
    }
}
