/*
 * Builds the binding for a popup layout whose root is a LinearLayout holding nine child views
 * found by id. The views are handed to the ItemOptionBinding constructor in a fixed order. The
 * constructor maps the views, clears the root's tag, registers the root and calls invalidateAll,
 * which sets the dirty bit and asks for a rebind. executeBindings writes no view values; it only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityNoticePopupBinding extends ItemOptionBinding {

  /**
   * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is kept for
   * the root, so the slots run from 0 to 9.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(2131362754, 1);
    viewIdToIndex.put(2131362463, 2);
    viewIdToIndex.put(2131362755, 3);
    viewIdToIndex.put(2131362461, 4);
    viewIdToIndex.put(2131362460, 5);
    viewIdToIndex.put(2131362462, 6);
    viewIdToIndex.put(2131362496, 7);
    viewIdToIndex.put(2131362459, 8);
    viewIdToIndex.put(2131362497, 9);
  }

  public ActivityNoticePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asking for 10 slots covers the root in slot 0 plus slots 1 to 9 from viewIdToIndex; the
    // private constructor then reads this array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
  }

  private ActivityNoticePopupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots are passed out of id order. For example, the view mapped to slot 8 is the first
    // argument and is cast to Button, so any change to the map or the layout must keep these casts
    // in step.
    super(bindingComponent, root, 0
      , (android.widget.Button) views[8]
      , (android.widget.TextView) views[5]
      , (android.widget.TextView) views[4]
      , (android.widget.TextView) views[6]
      , (android.widget.TextView) views[2]
      , (android.widget.Button) views[7]
      , (android.widget.Button) views[9]
      , (android.widget.TextView) views[1]
      , (android.widget.TextView) views[3]
    );
    ((android.widget.LinearLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 is the whole-layout dirty bit that invalidateAll sets. A value of zero means nothing
   * is waiting to bind.
   */
  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so this returns true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and its value must be a NoticePopupViewModel or null,
    // otherwise the cast throws. Every other id returns false.
    if (1 == variableId) {
      setViewModel((com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing in this layout is bound, so a pass only resets the flags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
