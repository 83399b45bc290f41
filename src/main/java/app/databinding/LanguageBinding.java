package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The base of SelectLanguageBindingImpl (layout/fragment_select_language), with the
 * views SelectLanguageFragment reads: the app bar, back image, update button, the twelve language
 * buttons, the title row (cvTitle), the progress bar, the title text and the toolbar.
 */
public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final Button updateButton;
  @NonNull
  public final Button buttonSelectLangAr;
  @NonNull
  public final Button buttonSelectLangAz;
  @NonNull
  public final Button buttonSelectLangEn;
  @NonNull
  public final Button buttonSelectLangEs;
  @NonNull
  public final Button buttonSelectLangFr;
  @NonNull
  public final Button buttonSelectLangKa;
  @NonNull
  public final Button buttonSelectLangKm;
  @NonNull
  public final Button buttonSelectLangMn;
  @NonNull
  public final Button buttonSelectLangPt;
  @NonNull
  public final Button buttonSelectLangRu;
  @NonNull
  public final Button buttonSelectLangSw;
  @NonNull
  public final Button buttonSelectLangUk;
  @NonNull
  public final LinearLayout cvTitle;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Toolbar toolbar;

  /** The bound view model, set by SelectLanguageBindingImpl.setViewModel. */
  protected SelectLanguageViewModel mViewModel;

  public LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, Button updateButton, Button buttonSelectLangAr,
      Button buttonSelectLangAz, Button buttonSelectLangEn, Button buttonSelectLangEs,
      Button buttonSelectLangFr, Button buttonSelectLangKa, Button buttonSelectLangKm,
      Button buttonSelectLangMn, Button buttonSelectLangPt, Button buttonSelectLangRu,
      Button buttonSelectLangSw, Button buttonSelectLangUk, LinearLayout cvTitle,
      ProgressBar progressBar, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.updateButton = updateButton;
    this.buttonSelectLangAr = buttonSelectLangAr;
    this.buttonSelectLangAz = buttonSelectLangAz;
    this.buttonSelectLangEn = buttonSelectLangEn;
    this.buttonSelectLangEs = buttonSelectLangEs;
    this.buttonSelectLangFr = buttonSelectLangFr;
    this.buttonSelectLangKa = buttonSelectLangKa;
    this.buttonSelectLangKm = buttonSelectLangKm;
    this.buttonSelectLangMn = buttonSelectLangMn;
    this.buttonSelectLangPt = buttonSelectLangPt;
    this.buttonSelectLangRu = buttonSelectLangRu;
    this.buttonSelectLangSw = buttonSelectLangSw;
    this.buttonSelectLangUk = buttonSelectLangUk;
    this.cvTitle = cvTitle;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
