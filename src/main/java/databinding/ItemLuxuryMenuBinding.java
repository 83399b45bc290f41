/*
 * Maps the item_luxury_menu views once and hands the TextView to TitleBinding. With no variables
 * nothing is ever re-bound, so text is set directly on that view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleBinding;
import com.cyrabex.buyer.R;

/**
 * The binding DataBinderMapperImpl creates for layout/item_luxury_menu (0x7f0d0069),
 * which TitleBinding.inflate inflates for the luxury menu items: the root and its TextView
 * R.id.textView.
 */
public class ItemLuxuryMenuBinding extends TitleBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.textView, 1);
  }

  public ItemLuxuryMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once, putting the root in slot 0 and the R.id.textView view in
    // slot 1, hence size 2. A view missing from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private ItemLuxuryMenuBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (TextView) views[1]);
    ((View) views[0]).setTag(null);
    setRootTag(root);
  }

  /**
   * There are no expressions, so invalidateAll, onFieldChange and executeBindings do nothing, and
   * no change is ever reported.
   */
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
