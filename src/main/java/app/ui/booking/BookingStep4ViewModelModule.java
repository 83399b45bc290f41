/*
 * Dagger module that puts BookingStep4ViewModel into Hilt's view-model key set through a lazily
 * class-keyed map entry, so Hilt's factory can supply that view model.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingStep4ViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookingStep4ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
