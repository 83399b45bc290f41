/*
 * Builds the binding for an agreement dialog whose LinearLayout root holds eight child views found
 * by id: a card, an image, a scroll view and five text views. They are passed to
 * ScrollCardBindingBase in its parameter order. invalidateAll sets the one dirty bit and requests
 * a rebind, and executeBindings only clears it, because the layout binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogSelfBookingAgreeBinding extends ScrollCardBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // These ids fill slots 1 to 8, and the root takes slot 0, so mapBindings is asked for 9 slots.
    viewIdToIndex.put(2131362214, 1);
    viewIdToIndex.put(2131362446, 2);
    viewIdToIndex.put(2131362642, 3);
    viewIdToIndex.put(2131362645, 4);
    viewIdToIndex.put(2131362643, 5);
    viewIdToIndex.put(2131362644, 6);
    viewIdToIndex.put(2131362647, 7);
    viewIdToIndex.put(2131361974, 8);
  }

  public DialogSelfBookingAgreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
  }

  private DialogSelfBookingAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // For example, the CardView in slot 8 is the first argument, and the text views arrive in slot
    // order 3, 5, 6, 4, 7.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) views[8]
      , (android.widget.ImageView) views[1]
      , (androidx.core.widget.NestedScrollView) views[2]
      , (android.widget.TextView) views[3]
      , (android.widget.TextView) views[5]
      , (android.widget.TextView) views[6]
      , (android.widget.TextView) views[4]
      , (android.widget.TextView) views[7]
    );
    ((android.widget.LinearLayout) views[0]).setTag(null);
    // The root is registered before invalidateAll, so the rebind request refers to a fully set-up
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit in this binding, and it stays set until executeBindings resets
        // it.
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
