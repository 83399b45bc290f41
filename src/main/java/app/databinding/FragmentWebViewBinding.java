/*
 * Abstract binding that keeps a layout's RelativeLayout and WebView as non-null final fields; a
 * subclass constructor locates both views and passes them, with its local field count, up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final WebView webView;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }
}
