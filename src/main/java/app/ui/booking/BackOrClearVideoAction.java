/*
 * Zero-argument callback bound to a BookingStep4Fragment whose mode picks the action. With mode 0
 * it runs the fragment's back handling. Any other mode, for example 1, clears the video URL in the
 * fragment's view model.
 */
package app.ui.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackOrClearVideoAction implements Function0 {
	public final int mode;
	public final BookingStep4Fragment fragment;

	public BackOrClearVideoAction(BookingStep4Fragment bookingStep4Fragment, int i) {
		this.mode = i;
		this.fragment = bookingStep4Fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
		case 0:
			this.fragment.onBackPressedEvent();
			break;
		default:
			this.fragment.getMViewModel().clearVideoUrl();
			break;
		}
		return Unit.INSTANCE;
	}
}
