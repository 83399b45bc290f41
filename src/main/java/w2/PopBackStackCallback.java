package w2;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that pops the controller's back stack.
 */
public final class PopBackStackCallback extends OnBackPressedCallback {

    public final NavController navController;

    public PopBackStackCallback(NavController navController) {
        // Starts disabled, so back presses reach it only after something enables it.
        super(false);
        this.navController = navController;
    }

    @Override
    public void handleOnBackPressed() {
        // The result of popBackStack is ignored.
        this.navController.popBackStack();
    }
}
