/*
 * Zero-argument click action that calls BookingStep5ViewModel.onClickPreviousPurchase only when
 * enabled is true. Every mode runs the same branch logic. The action always returns Unit, and with
 * enabled false, nothing happens.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviousPurchaseClickAction implements Function0 {
	public final int mode;
	public final boolean enabled;
	public final BookingStep5ViewModel viewModel;

	public PreviousPurchaseClickAction(boolean enabled, BookingStep5ViewModel viewModel, int mode) {
		this.mode = mode;
		this.enabled = enabled;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		Unit z;
		switch (this.mode) {
		case 0: {
			// The enabled flag is fixed at construction, so a disabled action stays inert for its
			// whole lifetime.
			if (this.enabled) {
				this.viewModel.onClickPreviousPurchase();
			}
			z = Unit.INSTANCE;
			break;
		}

		default: {
			if (this.enabled) {
				this.viewModel.onClickPreviousPurchase();
			}
			z = Unit.INSTANCE;
			break;
		}
		}
		return z;
	}
}
