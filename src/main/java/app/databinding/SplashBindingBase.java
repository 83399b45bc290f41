/*
 * Abstract base for a binding built with one FrameLayout. Only the component, root and local field
 * count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

  public SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,FrameLayout fragmentContainer
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
