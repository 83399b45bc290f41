package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;

/**
 * The base binding of layout/fragment_luxury_inquiry (FragmentLuxuryInquiryBinding
 * extends it). The constructor takes the 28 views in the order FragmentLuxuryInquiryBinding passes
 * them (the generated order, sorted by view name); only the views the inquiry screen and its
 * handlers read are kept. The country Spinner is countryInput, the error texts are *ErrorText.
 */
public abstract class LuxuryInquiryBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;
  @NonNull public final TextView btnMakeInquiry;
  @NonNull public final ImageView btnWhatsApp;
  @NonNull public final EditText emailInput;
  @NonNull public final EditText itemNumberInput;
  @NonNull public final EditText mobileInput;
  @NonNull public final EditText nameInput;
  @NonNull public final EditText otherRequestInput;
  @NonNull public final EditText vehicleInfoInput;
  @NonNull public final ImageView staffPhoto;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final Spinner countryInput;
  @NonNull public final TextView countryErrorText;
  @NonNull public final TextView emailErrorText;
  @NonNull public final TextView mobileErrorText;
  @NonNull public final TextView nameErrorText;
  @NonNull public final TextView languageText;
  @NonNull public final TextView phoneNumberText;
  @NonNull public final TextView userNameText;
  @NonNull public final TextView positionText;
  @NonNull public final TextView itemNumberLabel;
  @NonNull public final TextView vehicleInfoLabel;
  @NonNull public final TextView otherRequestLabel;

  @Bindable
  protected LuxuryInquiryViewModel viewModel;

  protected LuxuryInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView btnMakeInquiry, ImageView btnWhatsApp, CardView inquiryCard,
      EditText emailInput, EditText itemNumberInput, EditText mobileInput, EditText nameInput,
      EditText otherRequestInput, EditText vehicleInfoInput, ImageView logoImage, ImageView staffPhoto,
      CardView headerCard, CardView staffCard, NestedScrollView scrollView, Spinner countryInput,
      TextView countryErrorText, TextView emailErrorText, TextView mobileErrorText, TextView nameErrorText,
      TextView languageText, TextView phoneNumberText, TextView userNameText, TextView positionText,
      TextView titleText, TextView itemNumberLabel, TextView otherRequestLabel, TextView vehicleInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnMakeInquiry = btnMakeInquiry;
    this.btnWhatsApp = btnWhatsApp;
    this.emailInput = emailInput;
    this.itemNumberInput = itemNumberInput;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.otherRequestInput = otherRequestInput;
    this.vehicleInfoInput = vehicleInfoInput;
    this.staffPhoto = staffPhoto;
    this.scrollView = scrollView;
    this.countryInput = countryInput;
    this.countryErrorText = countryErrorText;
    this.emailErrorText = emailErrorText;
    this.mobileErrorText = mobileErrorText;
    this.nameErrorText = nameErrorText;
    this.languageText = languageText;
    this.phoneNumberText = phoneNumberText;
    this.userNameText = userNameText;
    this.positionText = positionText;
    this.itemNumberLabel = itemNumberLabel;
    this.vehicleInfoLabel = vehicleInfoLabel;
    this.otherRequestLabel = otherRequestLabel;
  }

  public abstract void setViewModel(@Nullable LuxuryInquiryViewModel viewModel);
}
