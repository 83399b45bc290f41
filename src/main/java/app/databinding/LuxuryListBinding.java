package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrabex.buyer.R;

/**
 * The base binding of layout/item_luxury_product, one luxury product group row
 * (GroupAdapter/GroupViewHolder): the views those callers read, plus the static inflate helper.
 * The two included placeholder items are used only through their root view.
 */
public abstract class LuxuryListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewDataBinding includedItemFirst;

  @NonNull
  public final ViewDataBinding includedItemSecond;

  @NonNull
  public final ViewPager2 pagerFirst;

  @NonNull
  public final ViewPager2 pagerSecond;

  protected LuxuryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, ViewDataBinding includedItemFirst,
      ViewDataBinding includedItemSecond, ViewPager2 pagerFirst, ViewPager2 pagerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.includedItemFirst = includedItemFirst;
    this.includedItemSecond = includedItemSecond;
    this.pagerFirst = pagerFirst;
    this.pagerSecond = pagerSecond;
  }

  @NonNull
  public static LuxuryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_luxury_product, root, attachToRoot);
  }
}
