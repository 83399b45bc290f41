/*
 * Abstract binding for the currency picker layout: it stores the app bar, back image, save button
 * and the USD and EUR cards as final fields. It also holds the view model reference that a
 * subclass assigns and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SelectCurrencyBindingBase extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView eurCard;

  @NonNull
  public final CardView usdCard;

  /**
   * Set through the subclass's setViewModel and read by its executeBindings and click handler;
   * both treat null as having no model and skip their work.
   */
  public SelectCurrencyViewModel mViewModel;

  public SelectCurrencyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, Button saveButton, CardView eurCard,
      CardView usdCard, LinearLayout horizontalLayout, TextView textView6,
      Toolbar tpToolbars1Toolbar6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.saveButton = saveButton;
    this.eurCard = eurCard;
    this.usdCard = usdCard;
  }
}
