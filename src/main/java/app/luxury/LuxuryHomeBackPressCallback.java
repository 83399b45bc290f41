/*
 * Back-press callback that logs the event and passes it to the home fragment's onBackPressed.
 */
package app.luxury;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import org.jetbrains.annotations.NotNull;

public final class LuxuryHomeBackPressCallback extends OnBackPressedCallback {
    @NotNull
    public final LuxuryHomeFragment fragment;

    public LuxuryHomeBackPressCallback(@NotNull LuxuryHomeFragment fragment) {
        // Passing true makes the callback enabled from the moment it is built.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        Log.d("홍길동", "handleOnBackPressed");
        this.fragment.onBackPressed();
    }
}
