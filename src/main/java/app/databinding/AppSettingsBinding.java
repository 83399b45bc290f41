/*
 * Abstract base for a settings screen binding. Its constructor takes twenty-six views in a fixed
 * order, along with the binding component, root and local field count, and passes those last three
 * to ViewDataBinding. Ten of the views are kept as public final fields; a subclass must still
 * supply all twenty-six in this order. The viewModel field holds an AppSettingsViewModel with no
 * change tracking of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppSettingsBinding extends ViewDataBinding {

  public AppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,AppBarLayout appBarLayout
      ,ImageView backImage
      ,Button btnConfirm
      ,Button btnInquiry
      ,ConstraintLayout cardLayout
      ,ImageButton imageButton
      ,ImageButton imageButton2
      ,LinearLayout inquiryLayout
      ,LinearLayout layout
      ,LinearLayout layout2
      ,LinearLayout layoutMypageList
      ,LinearLayout noticeLayout
      ,ProgressBar progressBar
      ,Switch switch1
      ,TextView textView
      ,TextView textView10
      ,TextView textView2
      ,TextView textView3
      ,TextView textView4
      ,TextView textView5
      ,TextView textView6
      ,TextView textView7
      ,TextView textView8
      ,TextView textView9
      ,TextView title1
      ,Toolbar toolbar
) {
    // Only the component, root and local field count go to ViewDataBinding; no view argument is
    // passed up.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.btnConfirm = btnConfirm;
    this.cardLayout = cardLayout;
    this.layout = layout;
    this.layout2 = layout2;
    this.progressBar = progressBar;
    this.switch1 = switch1;
    this.textView = textView;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  /**
   * This field is public and not final. Assigning it directly records no dirty bit and requests no
   * rebind.
   */
  public AppSettingsViewModel viewModel;

  /**
   * These are set once in the constructor, so a binding cannot replace them later.
   */
  public final ImageView backImage;
  public final Button btnConfirm;
  public final ConstraintLayout cardLayout;
  public final LinearLayout layout;
  public final LinearLayout layout2;
  public final ProgressBar progressBar;
  public final Switch switch1;
  public final TextView textView;
  public final TextView textView7;
  public final TextView textView9;
}
