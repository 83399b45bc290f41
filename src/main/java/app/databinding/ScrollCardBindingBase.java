/*
 * Abstract base for a binding that takes a card, an image, a scroll view and five text views in a
 * fixed order. Only the component, root and field count go to ViewDataBinding, and no view is
 * stored as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollCardBindingBase extends ViewDataBinding {

  public ScrollCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,CardView cardView
      ,ImageView imageView
      ,NestedScrollView scrollView
      ,TextView subTitle2
      ,TextView subTitle3
      ,TextView subTitle4
      ,TextView textView7
      ,TextView title2
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
