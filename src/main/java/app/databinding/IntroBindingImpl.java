/*
 * Wraps the intro screen's root view in a binding that has nothing to bind: no views besides the
 * root, no callbacks and no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/activity_intro. The layout has no
 * view with a binding expression, so the binding holds the root only and takes the view model
 * (variable 1, com.cyrabex.buyer.viewmodel.activity.IntroViewModel) without reading it.
 */
public class IntroBindingImpl extends ViewDataBinding {

  public IntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    ((View) views[0]).setTag(null);
    // Registers the binding on the root view; invalidateAll then marks 0x2, so a first pass runs
    // and simply clears it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((com.cyrabex.buyer.viewmodel.activity.IntroViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * The view model is neither stored nor flagged, so setting it schedules no rebind.
   */
  public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.activity.IntroViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, and false tells the runtime that no rebind is
    // needed.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty bits, which ends hasPendingBindings' true result.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
