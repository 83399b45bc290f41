package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.R;

/**
 * The base binding of layout/item_luxury_staff, one luxury staff card
 * (StaffAdapter/StaffViewHolder): photo, WhatsApp icon, name, position, languages and phone, plus
 * the static inflate helper.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView priceFirst;

  @NonNull
  public final TextView priceSecond;

  protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, TextView labelFirst, TextView labelSecond,
      TextView priceFirst, TextView priceSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.priceFirst = priceFirst;
    this.priceSecond = priceSecond;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_luxury_staff, root, attachToRoot);
  }
}
