/*
 * Declares the item card binding's views as non-null finals that CardItemBindingImpl fills once
 * through the constructor; the base holds no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding of layout/item_luxury_item (CardItemBindingImpl extends it): the
 * views the layout names, in the order CardItemBindingImpl passes them.
 */
public abstract class ItemLuxuryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView img;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView tvSubCarName;

  @NonNull
  public final TextView tvMidCarName;

  @NonNull
  public final TextView tvMinCarName;

  /**
   * Protected, so only subclasses construct it. The eight views must be passed in the listed
   * order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected ItemLuxuryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, CardView img, ConstraintLayout container, TextView model, TextView fix,
      TextView tvSubCarName, TextView tvMidCarName, TextView tvMinCarName) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.img = img;
    this.container = container;
    this.model = model;
    this.fix = fix;
    this.tvSubCarName = tvSubCarName;
    this.tvMidCarName = tvMidCarName;
    this.tvMinCarName = tvMinCarName;
  }
}
