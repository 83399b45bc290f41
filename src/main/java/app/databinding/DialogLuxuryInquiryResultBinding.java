/*
 * Builds the binding for a dialog whose root is a CardView holding nine child views found by id.
 * They are handed to CardItemBindingBase in its parameter order. It has no variables:
 * invalidateAll sets the one dirty bit and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogLuxuryInquiryResultBinding extends CardItemBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Slots 1 to 9 come from these ids. Slot 0 is the CardView root, so the array has 10 slots.
    viewIdToIndex.put(2131362326, 1);
    viewIdToIndex.put(2131362219, 2);
    viewIdToIndex.put(2131362661, 3);
    viewIdToIndex.put(2131362189, 4);
    viewIdToIndex.put(2131361926, 5);
    viewIdToIndex.put(2131362274, 6);
    viewIdToIndex.put(2131362656, 7);
    viewIdToIndex.put(2131362190, 8);
    viewIdToIndex.put(2131361927, 9);
  }

  public DialogLuxuryInquiryResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
  }

  private DialogLuxuryInquiryResultBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // For example, slot 5 becomes subTitle1 and slot 9 becomes subTitle2. Slots 4 and 8 are cast
    // only to View, so any view type works for the two dividers.
    super(bindingComponent, root, 0
      , (android.widget.TextView) views[5]
      , (android.widget.TextView) views[9]
      , (android.view.View) views[4]
      , (android.view.View) views[8]
      , (android.widget.ImageView) views[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) views[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
      , (android.widget.TextView) views[7]
      , (android.widget.TextView) views[3]
    );
    ((androidx.cardview.widget.CardView) views[0]).setTag(null);
    // Registering the root stores this binding on the root view, so DataBindingUtil can look it up
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit marks the whole layout dirty; executeBindings sets it back to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
