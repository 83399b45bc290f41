/*
 * Holds the notice popup's nine views as public non-null finals for ActivityNoticePopupBinding,
 * set once by the constructor; the base declares no variables or binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base of ActivityNoticePopupBinding (layout/activity_notice_popup). Its views in
 * the order of their ids: the confirm button 0x7f0a029b, four text views 0x7f0a029c..0x7f0a029f,
 * two buttons 0x7f0a02c0/0x7f0a02c1, then the window title 0x7f0a03c2 and the contents
 * 0x7f0a03c3.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView text2;
  @NonNull
  public final TextView text3;
  @NonNull
  public final TextView text4;
  @NonNull
  public final Button button1;
  @NonNull
  public final Button button2;
  @NonNull
  public final TextView windowTitle;
  @NonNull
  public final TextView contents;

  /**
   * Arguments follow the field order; text1 to text4 and the last two views are all TextViews, so
   * a swapped pair would still compile but bind the wrong view.
   */
  public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView text1, TextView text2, TextView text3, TextView text4,
      Button button1, Button button2, TextView windowTitle, TextView contents) {
    // The count of observable fields the subclass tracks goes on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.button1 = button1;
    this.button2 = button2;
    this.windowTitle = windowTitle;
    this.contents = contents;
  }
}
