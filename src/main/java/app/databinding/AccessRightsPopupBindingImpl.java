/*
 * Binds the access-permission popup's two buttons to its view model through generated click
 * callbacks. Bit 0x2 means everything must bind and is the only bit executeBindings acts on,
 * attaching both listeners; bit 0x1 marks a new view model. The listeners read mViewModel only
 * when clicked, so replacing the view model needs no new listeners.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel;

/**
 * The binding DataBinderMapperImpl creates for layout/activity_access_permission.
 * Slot 1 (tag "binding_1") is the confirm button, bound to viewModel.saveAccessAgree(); slot 2
 * (tag "binding_2") is the cancel button, bound to viewModel.onClickCancelEvent().
 */
public class AccessRightsPopupBindingImpl extends ViewDataBinding implements OnClickListener.Listener {
  @NonNull
  public final View confirmButton;
  @NonNull
  public final View cancelButton;
  @Nullable
  public AccessRightsPopupViewModel mViewModel;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public AccessRightsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two tagged buttons at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private AccessRightsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    this.confirmButton = (View) views[1];
    this.cancelButton = (View) views[2];
    ((View) views[0]).setTag(null);
    // The tags served only to locate views in mapBindings, so they are cleared; setRootTag links
    // the root to this binding.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick and choose the action.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    // Flag access is locked because setters may run on other threads while executeBindings reads
    // and clears the bits.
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
      setViewModel((AccessRightsPopupViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable AccessRightsPopupViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under one lock means a bit set after this point stays for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(mCallback1);
      this.cancelButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AccessRightsPopupViewModel viewModel = mViewModel;
    // With no view model set, taps do nothing.
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.saveAccessAgree();
    } else if (sourceId == 2) {
      viewModel.onClickCancelEvent();
    }
  }
}
