/*
 * Layout listener that runs once the grid has been laid out. It rebuilds the home fragment's
 * product y positions from a group response, then unregisters itself.
 */
package app.luxury;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.example.domain.model.luxury.LuxuryGroupResponse;

import org.jetbrains.annotations.NotNull;

public final class ProductGroupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public final LuxuryHomeFragment fragment;
    @NotNull
    public final LuxuryGroupResponse groupResponse;

    public ProductGroupLayoutListener(@NotNull LuxuryHomeFragment fragment, @NotNull LuxuryGroupResponse groupResponse) {
        super();
        this.fragment = fragment;
        this.groupResponse = groupResponse;
    }

    @Override
    public void onGlobalLayout() {
        Log.d("홍길동", "gridRecyclerView - real");
        LuxuryHomeFragment fragment = this.fragment;
        // Because the list is cleared first, the check below always passes, and on its first
        // callback the positions are rebuilt from this response.
        fragment.getProductPosYList().clear();
        if (fragment.getProductPosYList().isEmpty()) {
            // One position per group plus two, each computed with the same total; with 4 groups,
            // indices 0 to 5 are stored with total 6.
            int km = this.groupResponse.getData().size() + 2;
            for (int i = 0; i < km; i++) {
                fragment.getProductPosYList().add(this.fragment.getProductPosY(i, this.groupResponse.getData().size() + 2));
            }
            fragment.getMBinding().gridRecyclerView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        }
    }
}
