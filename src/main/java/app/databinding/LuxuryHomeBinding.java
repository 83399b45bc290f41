/*
 * Binds the luxury home layout by finding its views through a fixed id-to-slot table and handing
 * them to the base class, without binding any values to them. The binding observes no fields, and
 * executeBindings only clears the pending flags. The constructor maps 43 slots, clears the root's
 * tag and calls invalidateAll, so one pass runs, after which hasPendingBindings reports false
 * until the next invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LuxuryHomeBinding extends LuxuryHomeBindingBase  {
    /**
     * Maps layout view ids to binding slots; slots 1 to 42 come from this table, and slot 0 is the
     * root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means a pass is pending. It starts with every bit set; invalidateAll sets
     * it to 0x2 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        
        sViewsWithIds.put(2131361848, 1);
        sViewsWithIds.put(2131361924, 2);
        sViewsWithIds.put(2131362356, 3);
        sViewsWithIds.put(2131362361, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131361911, 6);
        sViewsWithIds.put(2131362360, 7);
        sViewsWithIds.put(2131362354, 8);
        sViewsWithIds.put(2131362353, 9);
        sViewsWithIds.put(2131362164, 10);
        sViewsWithIds.put(2131362552, 11);
        sViewsWithIds.put(2131362156, 12);
        sViewsWithIds.put(2131362351, 13);
        sViewsWithIds.put(2131362669, 14);
        sViewsWithIds.put(2131362352, 15);
        sViewsWithIds.put(2131362355, 16);
        sViewsWithIds.put(2131361889, 17);
        sViewsWithIds.put(2131362357, 18);
        sViewsWithIds.put(2131362358, 19);
        sViewsWithIds.put(2131362359, 20);
        sViewsWithIds.put(2131362577, 21);
        sViewsWithIds.put(2131362575, 22);
        sViewsWithIds.put(2131362583, 23);
        sViewsWithIds.put(2131362576, 24);
        sViewsWithIds.put(2131362570, 25);
        sViewsWithIds.put(2131362571, 26);
        sViewsWithIds.put(2131362572, 27);
        sViewsWithIds.put(2131362573, 28);
        sViewsWithIds.put(2131362574, 29);
        sViewsWithIds.put(2131362578, 30);
        sViewsWithIds.put(2131362579, 31);
        sViewsWithIds.put(2131362580, 32);
        sViewsWithIds.put(2131362581, 33);
        sViewsWithIds.put(2131362582, 34);
        sViewsWithIds.put(2131361933, 35);
        sViewsWithIds.put(2131362278, 36);
        sViewsWithIds.put(2131362646, 37);
        sViewsWithIds.put(2131362514, 38);
        sViewsWithIds.put(2131362269, 39);
        sViewsWithIds.put(2131361923, 40);
        sViewsWithIds.put(2131361930, 41);
        sViewsWithIds.put(2131361929, 42);
    }

    public LuxuryHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover indices 0 to 42, the highest index read in the private constructor; the
        // null argument maps no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private LuxuryHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. Arguments match the base constructor's parameters by position only, so
        // reordering either list binds views to the wrong parameters, and a wrong cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cyrabex.buyer.widget.extension.OrientationAwareRecyclerView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.cyrabex.buyer.widget.extension.OrientationAwareRecyclerView) bindings[16]
            , (com.cyrabex.buyer.widget.extension.StickyHeaderNestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    /**
     * Sets the single pending bit and schedules a pass, which executeBindings answers by clearing
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, casting the value to the home view model type, so an object of
     * another type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel viewModel) {
    }

    /**
     * Always false: with no observed fields, no field change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are bound to the views, so the pass only zeroes dirtyFlags under the lock, after
     * which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
