/*
 * Binds a card layout whose eight child views are found by id and handed to the superclass as
 * typed fields. The layout declares no variables, so finding the views is the only binding work.
 * Construction maps the views, clears the root's tag, attaches this binding to the root, then
 * marks itself dirty and requests a rebind. The executeBindings pass that follows only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.R;

public final class CardItemBindingImpl extends ItemLuxuryItemBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
   * at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.tv_min_car_name, 3);
    sViewsWithIds.put(R.id.tv_mid_car_name, 4);
    sViewsWithIds.put(R.id.tv_sub_car_name, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.fix, 7);
    sViewsWithIds.put(R.id.model, 8);
  }

  public long mDirtyFlags = -1L;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 9 covers the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers: logo (slot 2) is
    // passed before img (slot 1).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
