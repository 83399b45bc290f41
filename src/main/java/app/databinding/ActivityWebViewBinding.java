/*
 * Builds the binding for a screen whose ConstraintLayout root holds one FragmentContainerView,
 * found by id and passed to WebViewBindingBase. The constructor maps two views, clears the root's
 * tag, registers the root with setRootTag and calls invalidateAll, which sets the dirty bit and
 * requests a rebind. executeBindings sets no view values; it only resets the flags so that
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityWebViewBinding extends WebViewBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // This id fills slot 1 of the mapped array; slot 0 holds the root.
    viewIdToIndex.put(2131362027, 1);
  }

  public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The view in slot 1 must be a FragmentContainerView, or the cast fails when the binding is
    // built.
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) views[1]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted, and its value must be an ActWebViewViewModel or null, otherwise the
    // cast throws ClassCastException.
    if (1 == variableId) {
      setViewModel((com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel ViewModel) {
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
