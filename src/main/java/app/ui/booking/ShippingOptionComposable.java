/*
 * Compose restart function that redraws one shipping-option radio item. It captures every argument
 * of BookingStep2Composables.RadioItemUI: the min and max values, both view models, the shipping
 * option, the mutable state and the enabled flag. When Compose calls it with a Composer, it calls
 * RadioItemUI again with those same arguments. The second argument Compose supplies is ignored.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.shipping.ShippingOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingOptionComposable implements Function2 {
	public final long minValue;
	/**
	 * Change flags from the original call. They are reused on every restart, so recomposition sees
	 * the same parameter stability information.
	 */
	public final int changedFlags;
	public final BookingStep2ViewModel viewModel;
	public final ItemDetailActViewModel itemViewModel;
	public final ShippingOption shippingOption;
	public final MutableState state;
	public final long maxValue;
	public final boolean enabled;

	public ShippingOptionComposable(long minValue,long maxValue,BookingStep2ViewModel viewModel, ItemDetailActViewModel itemViewModel, ShippingOption shippingOption, MutableState state, boolean enabled, int changedFlags) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.viewModel = viewModel;
		this.itemViewModel = itemViewModel;
		this.shippingOption = shippingOption;
		this.state = state;
		this.enabled = enabled;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// ORing 1 into the saved flags sets Compose's force bit, so the restarted call recomposes
		// rather than skipping on unchanged inputs. updateChangedFlags then adjusts the flags for
		// the runtime.
		BookingStep2Composables.RadioItemUI(this.minValue,this.maxValue,this.viewModel, this.itemViewModel, this.shippingOption, this.state, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}
