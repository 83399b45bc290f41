/*
 * Android countdown that, once per second until the given time has passed, asks the finished
 * fragment's view model to recompute its count time; finishing does nothing extra.
 */
package app.ui.booking;

import android.os.CountDownTimer;

import androidx.annotation.RequiresApi;

public final class CountTimeTimer extends CountDownTimer {
    public final BookingFinishedFragment fragment;

    public CountTimeTimer(BookingFinishedFragment bookingFinishedFragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = bookingFinishedFragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    @RequiresApi(26)
    public void onTick(long millisUntilFinished) {
        this.fragment.getMViewModel().getCountTime();
    }
}
