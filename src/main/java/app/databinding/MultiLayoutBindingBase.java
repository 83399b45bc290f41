/*
 * Abstract base for a dialog binding that takes eight views in a fixed order. Its constructor
 * passes only the component, root and field count to ViewDataBinding and stores none of the views,
 * so no view can be reached through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiLayoutBindingBase extends ViewDataBinding {

  public MultiLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,TextView btnPositive
      ,TextView btnNegative
      ,ConstraintLayout layoutNotice
      ,ConstraintLayout layoutUrl
      ,ConstraintLayout onPopup
      ,ImageView ivClose
      ,TextView content
      ,TextView title
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
