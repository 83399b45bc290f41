/*
 * Builds the binding for a notice dialog whose ConstraintLayout root holds eight child views found
 * by id. They are passed to MultiLayoutBindingBase in its parameter order. The layout has no
 * variables, so its single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogHomeCountryNoticeBinding extends MultiLayoutBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // These ids fill slots 1 to 8. Slot 0 is the root, so mapBindings is asked for 9 slots.
    viewIdToIndex.put(2131362022, 1);
    viewIdToIndex.put(2131362020, 2);
    viewIdToIndex.put(2131362677, 3);
    viewIdToIndex.put(2131362676, 4);
    viewIdToIndex.put(2131362021, 5);
    viewIdToIndex.put(2131362220, 6);
    viewIdToIndex.put(2131361937, 7);
    viewIdToIndex.put(2131361928, 8);
  }

  public DialogHomeCountryNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
  }

  private DialogHomeCountryNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // For example, the view in slot 8 is the first argument, btnPositive, and slot 1 becomes
    // onPopup. Each cast must match the view's real type or construction throws.
    super(bindingComponent, root, 0
      , (android.widget.TextView) views[8]
      , (android.widget.TextView) views[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) views[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) views[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
      , (android.widget.ImageView) views[6]
      , (android.widget.TextView) views[4]
      , (android.widget.TextView) views[3]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit in use here, unlike the view-model bindings,
        // which keep 0x1 for the model.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This is true only between an invalidateAll and the next executeBindings.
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
