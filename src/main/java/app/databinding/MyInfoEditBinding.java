package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The generated base of FragmentMyinfoEditBinding (layout fragment_myinfo_edit).
 * It keeps the views MyInfoEditFragment, its observers and the concrete binding use, in the order
 * of the concrete binding's super call; the app bar, the other layouts and labels, the progress bar
 * and the toolbar are accepted but not kept.
 */
public abstract class MyInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    /** Seller grade chip: "Premium" or "Basic". */
    @NonNull
    public final Button btnSellerGrade;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final EditText editPhone;
    /** The root layout; a touch on it hides the keyboard. */
    @NonNull
    public final ConstraintLayout touchView;
    @NonNull
    public final ImageView imgCountryFlag;
    @NonNull
    public final ImageView imgMembershipChip;
    @NonNull
    public final LinearLayout layoutCityWarning;
    @NonNull
    public final LinearLayout layoutCountryCodeWarning;
    @NonNull
    public final LinearLayout layoutPhoneWarning;
    @NonNull
    public final LinearLayout layoutNameWarning;
    @NonNull
    public final TextView textCityWarning;
    @NonNull
    public final TextView textCountryCodeWarning;
    @NonNull
    public final TextView textPhoneWarning;
    @NonNull
    public final EditText editCity;
    @NonNull
    public final TextView textCountryName;
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final TextView textUserId;
    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView textNameWarning;
    /** Set by the concrete binding's setViewModel; clicks read it when they happen. */
    @Nullable
    protected MyInfoEditViewModel mViewModel;

    protected MyInfoEditBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ImageView backBtn, Button btnSellerGrade, Button saveBtn, EditText editPhone, ConstraintLayout touchView,
            ImageView imgCountryFlag, ImageView imgMembershipChip,
            LinearLayout layoutCityWarning, LinearLayout layoutCountryCodeWarning, LinearLayout l3, LinearLayout layoutPhoneWarning,
            LinearLayout l5, LinearLayout l6, LinearLayout l7, LinearLayout l8, LinearLayout l9, LinearLayout l10,
            LinearLayout l11, LinearLayout l12, LinearLayout l13, LinearLayout l14, LinearLayout l15, LinearLayout l16,
            LinearLayout l17, LinearLayout l18, LinearLayout l19, LinearLayout l20, LinearLayout l21,
            LinearLayout layoutNameWarning,
            ProgressBar progressBar, TextView t1, TextView textCityWarning, TextView textCountryCodeWarning,
            TextView textPhoneWarning, TextView t5, EditText editCity, TextView textCountryName, TextView textEmail,
            TextView textUserId, TextView t10, TextView t11, TextView t12, TextView t13, EditText editName,
            TextView t15, TextView textNameWarning, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.btnSellerGrade = btnSellerGrade;
        this.saveBtn = saveBtn;
        this.editPhone = editPhone;
        this.touchView = touchView;
        this.imgCountryFlag = imgCountryFlag;
        this.imgMembershipChip = imgMembershipChip;
        this.layoutCityWarning = layoutCityWarning;
        this.layoutCountryCodeWarning = layoutCountryCodeWarning;
        this.layoutPhoneWarning = layoutPhoneWarning;
        this.layoutNameWarning = layoutNameWarning;
        this.textCityWarning = textCityWarning;
        this.textCountryCodeWarning = textCountryCodeWarning;
        this.textPhoneWarning = textPhoneWarning;
        this.editCity = editCity;
        this.textCountryName = textCountryName;
        this.textEmail = textEmail;
        this.textUserId = textUserId;
        this.editName = editName;
        this.textNameWarning = textNameWarning;
    }
}
