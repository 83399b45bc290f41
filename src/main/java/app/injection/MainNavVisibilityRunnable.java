/*
 * Shows or hides MainActivity's shared bottom navigation view from the stored flag. true gives
 * VISIBLE (0); false gives GONE (8), which also removes it from layout.
 */
package app.injection;

import com.cyrabex.buyer.ui.activity.MainActivity;

public final class MainNavVisibilityRunnable implements Runnable {
    public final boolean visible;

    public MainNavVisibilityRunnable(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void run() {
        MainActivity.Companion.getMainBottomNavigationView().setVisibility(visible ? 0 : 8);
    }
}
