/*
 * Abstract base for a card item binding. Subclasses pass nine views in a fixed order, and six of
 * them, both subtitles, both dividers and both inner layouts, are stored as public final fields.
 * The image view and the two title views are taken as parameters only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {

  public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,TextView subTitle1
      ,TextView subTitle2
      ,View divider
      ,View divider2
      ,ImageView image
      ,ConstraintLayout layoutDescription
      ,ConstraintLayout layoutLeftItem
      ,TextView title1
      ,TextView title2
) {
    // Only the component, root and local field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.divider = divider;
    this.divider2 = divider2;
    this.layoutDescription = layoutDescription;
    this.layoutLeftItem = layoutLeftItem;
  }

  public final TextView subTitle1;
  public final TextView subTitle2;
  public final View divider;
  public final View divider2;
  public final ConstraintLayout layoutDescription;
  public final ConstraintLayout layoutLeftItem;

}
