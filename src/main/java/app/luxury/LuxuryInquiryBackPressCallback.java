/*
 * Back-press callback that logs the event and forwards it to the inquiry fragment's onBackPressed.
 */
package app.luxury;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import org.jetbrains.annotations.NotNull;

public final class LuxuryInquiryBackPressCallback extends OnBackPressedCallback {
    @NotNull
    public final LuxuryInquiryFragment fragment;

    public LuxuryInquiryBackPressCallback(@NotNull LuxuryInquiryFragment fragment) {
        // true registers the callback as enabled from construction.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        Log.d("홍길동", "handleOnBackPressed");
        this.fragment.onBackPressed();
    }
}
