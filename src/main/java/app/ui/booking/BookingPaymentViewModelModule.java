/*
 * Hilt module entry that registers BookingPaymentViewModel's class in Hilt's view-model key map.
 * The class is the map key; the provided value is always true.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class BookingPaymentViewModelModule {
	@Provides
	@IntoMap
	@LazyClassKey(BookingPaymentViewModel.class)
	@HiltViewModelMap.KeySet
	public static boolean provide() {
		return true;
	}
}
