/*
 * Builds the binding for a startup screen whose ConstraintLayout root holds one FrameLayout, found
 * by id and passed to SplashBindingBase. Construction maps two views, clears the root tag,
 * registers the root and calls invalidateAll to set the dirty bit and request a rebind.
 * executeBindings writes nothing and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityStartupBinding extends SplashBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // This single mapped id fills slot 1. Slot 0 is the root, which is why mapBindings is asked
    // for 2 slots.
    viewIdToIndex.put(2131362325, 1);
  }

  public ActivityStartupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private ActivityStartupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The view in slot 1 must be a FrameLayout, or this cast throws when the binding is built.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) views[1]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2, rather than OR-ing it in, replaces any earlier bits. hasPendingBindings
        // then reports true until executeBindings runs.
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
    // Id 1 takes a SplashViewModel. Any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
      setViewModel((com.cyrabex.buyer.viewmodel.activity.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.activity.SplashViewModel ViewModel) {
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
