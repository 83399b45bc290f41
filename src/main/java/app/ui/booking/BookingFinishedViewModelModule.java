/*
 * Hilt module entry that adds BookingFinishedViewModel's class to Hilt's view-model key map. The
 * key is the class; the provided value is always true.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingFinishedViewModelModule {
	@Provides
	@IntoMap
	@LazyClassKey(BookingFinishedViewModel.class)
	@HiltViewModelMap.KeySet
	public static boolean provide() {
		return true;
	}
}
