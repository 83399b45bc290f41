/*
 * Abstract base for a binding built with one FragmentContainerView. Only the component, root and
 * local field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class WebViewBindingBase extends ViewDataBinding {

  public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,FragmentContainerView fragmentContainer
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
