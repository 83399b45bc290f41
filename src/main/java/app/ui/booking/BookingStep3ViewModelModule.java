/*
 * Hilt module entry that puts BookingStep3ViewModel's class into Hilt's view-model key map. The
 * key is the class; the provided value is always true.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingStep3ViewModelModule {
	@Provides
	@IntoMap
	@LazyClassKey(BookingStep3ViewModel.class)
	@HiltViewModelMap.KeySet
	public static boolean provide() {
		return true;
	}
}
