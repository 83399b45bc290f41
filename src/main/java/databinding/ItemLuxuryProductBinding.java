/*
 * Maps the item_luxury_product views into seven slots and passes them to LuxuryListBinding in slot
 * order. The two included rows arrive as their own bindings, not as plain views.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.LuxuryListBinding;
import com.cyrabex.buyer.R;

/**
 * The binding DataBinderMapperImpl creates for layout/item_luxury_product, which
 * LuxuryListBinding.inflate inflates for GroupAdapter: title, row, two pagers and the two included
 * item_luxury_item placeholders shown while the groups load. No variables.
 */
public class ItemLuxuryProductBinding extends LuxuryListBinding {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // The first argument, 0, names the root as the parent of the includes. mapBindings binds the
    // two item_luxury_item includes into slots 3 and 4, which is why the constructor casts those
    // slots to ViewDataBinding.
    includes.setIncludes(0, new String[] {"item_luxury_item", "item_luxury_item"}, new int[] {3, 4},
        new int[] {R.layout.item_luxury_item, R.layout.item_luxury_item});
    viewIdToIndex.put(R.id.rootLayout, 1);
    viewIdToIndex.put(R.id.titleText, 2);
    viewIdToIndex.put(R.id.pagerFirst, 5);
    viewIdToIndex.put(R.id.pagerSecond, 6);
  }

  public ItemLuxuryProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers slots 0 to 6 in order: root, rootLayout, titleText, the two includes,
    // pagerFirst and pagerSecond.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
  }

  private ItemLuxuryProductBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[2], (ViewDataBinding) views[3],
        (ViewDataBinding) views[4], (ViewPager2) views[5], (ViewPager2) views[6]);
    // The root's old tag is cleared first; setRootTag then stores this binding on the root, where
    // DataBindingUtil.getBinding(root) reads it back.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * There are no variables or expressions, so every update hook below does nothing.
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
