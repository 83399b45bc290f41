/*
 * Adds the step 5 view model class to Hilt's view model key set, keyed lazily by class, so Hilt
 * can build it for injection.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingStep5ViewModelModule {
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingStep5ViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
        // Only the key matters for this map entry, and the value is always true.
        return true;
    }
}
