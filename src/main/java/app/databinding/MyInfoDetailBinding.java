package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The generated base of FragmentMyinfoDetailBinding (layout fragment_myinfo_detail).
 * It keeps the views MyInfoDetailFragment and the concrete binding use, in the order of the
 * concrete binding's super call; the app bar, layouts, labels and toolbar are accepted but not kept.
 */
public abstract class MyInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Button chipMyInfoDetailLoginStatus;
    @NonNull
    public final Button editBtn;
    @NonNull
    public final ComposeView cvComposeMembership;
    @NonNull
    public final ImageView ivMyInfoDetailCustomerInfoProfile;
    @NonNull
    public final TextView tvMyInfoDetailCustomerAddress;
    @NonNull
    public final TextView tvMyInfoDetailCustomerCountryName;
    @NonNull
    public final TextView tvMyInfoDetailCustomerEmail;
    @NonNull
    public final TextView tvMyInfoDetailCustomerInfoCountryName;
    @NonNull
    public final TextView tvMyInfoDetailCustomerName;
    @NonNull
    public final TextView tvMyInfoDetailCustomerPhoneNumber;

    /** Set by the concrete binding's setViewModel; clicks read it when they happen. */
    @Nullable
    protected MyInfoDetailViewModel mViewModel;

    protected MyInfoDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ImageView backBtn, Button chipMyInfoDetailLoginStatus, Button editBtn, ComposeView cvComposeMembership,
            ConstraintLayout layout, ImageView ivMyInfoDetailCustomerInfoProfile,
            LinearLayout l1, LinearLayout l2, LinearLayout l3, LinearLayout l4, LinearLayout l5, LinearLayout l6,
            LinearLayout l7, LinearLayout l8, LinearLayout l9, LinearLayout l10, LinearLayout l11, LinearLayout l12,
            LinearLayout l13, LinearLayout l14, LinearLayout l15, LinearLayout l16, LinearLayout l17, LinearLayout l18,
            LinearLayout l19,
            TextView tvMyInfoDetailCustomerAddress, TextView addressTitle,
            TextView tvMyInfoDetailCustomerCountryName, TextView countryNameTitle,
            TextView tvMyInfoDetailCustomerEmail, TextView emailTitle,
            TextView tvMyInfoDetailCustomerInfoCountryName, TextView infoCountryNameTitle,
            TextView tvMyInfoDetailCustomerName, TextView nameTitle,
            TextView tvMyInfoDetailCustomerPhoneNumber, TextView phoneNumberTitle, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.chipMyInfoDetailLoginStatus = chipMyInfoDetailLoginStatus;
        this.editBtn = editBtn;
        this.cvComposeMembership = cvComposeMembership;
        this.ivMyInfoDetailCustomerInfoProfile = ivMyInfoDetailCustomerInfoProfile;
        this.tvMyInfoDetailCustomerAddress = tvMyInfoDetailCustomerAddress;
        this.tvMyInfoDetailCustomerCountryName = tvMyInfoDetailCustomerCountryName;
        this.tvMyInfoDetailCustomerEmail = tvMyInfoDetailCustomerEmail;
        this.tvMyInfoDetailCustomerInfoCountryName = tvMyInfoDetailCustomerInfoCountryName;
        this.tvMyInfoDetailCustomerName = tvMyInfoDetailCustomerName;
        this.tvMyInfoDetailCustomerPhoneNumber = tvMyInfoDetailCustomerPhoneNumber;
    }
}
