/*
 * Layout listener that runs once the grid has been laid out. It fills the home fragment's product
 * y positions from the vehicle types, then unregisters itself.
 */
package app.luxury;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.example.domain.model.luxury.LuxuryInitData;

import org.jetbrains.annotations.NotNull;

public final class ProductPosListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public final LuxuryHomeFragment fragment;
    @NotNull
    public final LuxuryInitData initData;

    public ProductPosListLayoutListener(@NotNull LuxuryHomeFragment fragment, @NotNull LuxuryInitData initData) {
        this.fragment = fragment;
        this.initData = initData;
    }

    @Override
    public void onGlobalLayout() {
        Log.d("홍길동", "gridRecyclerView");
        LuxuryHomeFragment fragment = this.fragment;
        // Runs only while the list is empty; otherwise the stored positions are left alone and the
        // listener stays registered.
        if (fragment.getProductPosYList().isEmpty()) {
            LuxuryInitData initData;
            initData = this.initData;
            // Vehicle types plus two entries, each given the same total; with 2 types, indices 0
            // to 3 are stored with total 4.
            int km = initData.getVehicleTypes().size() + 2;
            for (int i = 0; i < km; i++) {
                fragment.getProductPosYList().add(this.fragment.getProductPosY(i, initData.getVehicleTypes().size() + 2));
            }
            fragment.getMBinding().gridRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        }

    }
}
