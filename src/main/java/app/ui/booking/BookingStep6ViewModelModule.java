/*
 * Hilt module entry that adds BookingStep6ViewModel's class to Hilt's view-model key map. The
 * class is the key; the provided value is always true.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingStep6ViewModelModule {
	@Provides
	@IntoMap
	@LazyClassKey(BookingStep6ViewModel.class)
	@HiltViewModelMap.KeySet
	public static boolean provide() {
		return true;
	}
}
