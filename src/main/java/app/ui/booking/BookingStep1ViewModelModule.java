/*
 * Registers BookingStep1ViewModel under a lazy class key in Hilt's view-model key set through a
 * Dagger map multibinding.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingStep1ViewModelModule {
    @Provides
    @LazyClassKey(BookingStep1ViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The true value only marks the key as present in the map.
        return true;
    }
}
