/*
 * Wraps the item_select_country root without mapping any child views, so callers reach the
 * children only through the root.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/item_select_country. Nothing binds
 * expressions or reads views of that layout, so it holds the root only and has no variables.
 */
public class ItemSelectCountryBinding extends ViewDataBinding {

  public ItemSelectCountryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The local field count is 0, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0);
    root.setTag(null);
    // The root's old tag is cleared first; setRootTag then stores this binding on the root, where
    // DataBindingUtil.getBinding(root) finds it.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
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
  }
}
