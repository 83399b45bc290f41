/*
 * Maps the staff card's six views into slots 1 to 6, with the root at 0, and passes them to
 * ItemPriceBinding. The two icons are passed as ImageView, and the two labels and two prices as
 * TextView.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;
import app.databinding.ItemPriceBinding;
import com.cyrabex.buyer.R;

/**
 * The binding DataBinderMapperImpl creates for layout/item_luxury_staff, which
 * ItemPriceBinding.inflate inflates for StaffAdapter: the staff card's icons and texts, no variables.
 */
public class ItemLuxuryStaffBinding extends ItemPriceBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.iconFirst, 1);
    viewIdToIndex.put(R.id.iconSecond, 2);
    viewIdToIndex.put(R.id.labelFirst, 3);
    viewIdToIndex.put(R.id.labelSecond, 4);
    viewIdToIndex.put(R.id.priceFirst, 5);
    viewIdToIndex.put(R.id.priceSecond, 6);
  }

  public ItemLuxuryStaffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 fits the root plus the six ids. A view missing from the layout leaves null in its
    // slot, and the casts pass that null on unchanged.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private ItemLuxuryStaffBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The casts follow slot order. A view whose class doesn't match, such as a TextView under
    // iconFirst, throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) views[1], (ImageView) views[2], (TextView) views[3],
        (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * There are no variables, so every hook is a no-op.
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
