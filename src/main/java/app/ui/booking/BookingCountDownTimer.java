/*
 * Countdown that, once per second, writes the BookingStep1Fragment's formatted time string into a
 * TextView.
 */
package app.ui.booking;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class BookingCountDownTimer extends CountDownTimer {
	public final BookingStep1Fragment fragment;
	public final TextView textView;

	public BookingCountDownTimer(TextView textView, BookingStep1Fragment bookingStep1Fragment) {
		// The total is 200000 ms with a 1000 ms interval, so about 200 ticks fire over 200
		// seconds.
		super(200000L, 1000L);
		this.textView = textView;
		this.fragment = bookingStep1Fragment;
	}

	@Override // android.os.CountDownTimer
	public void onFinish() {
		cancel();
	}

	@Override // android.os.CountDownTimer
	public void onTick(long millisUntilFinished) {
		TextView textView = this.textView;
		// A null TextView makes each tick a no-op instead of throwing.
		if (textView != null) {
			textView.setText(this.fragment.bookingRequestGetTime());
		}
	}
}
