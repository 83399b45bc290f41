/*
 * Layout listener that records the x position of each menu entry in the home fragment after the
 * menu list is laid out, then unregisters itself.
 */
package app.luxury;

import android.view.ViewTreeObserver;

import com.example.domain.model.luxury.LuxuryInitData;

import org.jetbrains.annotations.NotNull;

public final class MenuPosListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public final LuxuryHomeFragment fragment;
    @NotNull
    public final LuxuryInitData initData;

    public MenuPosListLayoutListener(@NotNull LuxuryHomeFragment fragment, @NotNull LuxuryInitData initData) {
        this.fragment = fragment;
        this.initData = initData;
    }

    @Override
    public void onGlobalLayout() {
        LuxuryHomeFragment fragment = this.fragment;
        // A non-empty list means the positions are already known; the listener then does nothing
        // and stays registered.
        if (fragment.getMenuPosXList().isEmpty()) {
            // Two more entries than there are vehicle types are measured; with 3 types, indices 0
            // to 4 are stored.
            int count = this.initData.getVehicleTypes().size() + 2;

            for (int kId = 0; kId < count; ++kId) {
                fragment.getMenuPosXList().add(this.fragment.getMenuPosX(kId));
            }

            fragment.getMBinding().listRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        }

    }
}
