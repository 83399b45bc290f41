/*
 * Holds the withdraw screen's view references and its view model for
 * FragmentMyinfoWithDrawBinding, which supplies the views from its bindings array and assigns
 * viewModel.
 */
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
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MyInfoWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Button deleteAccountBtn;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Set by the subclass's setViewModel and read when a click is handled; while it is null,
     * clicks do nothing and the progress bar stays GONE.
     */
    @Nullable
    public MyInfoWithDrawViewModel viewModel;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding and keeps seven of
     * the given views as public fields. The app bar, toolbar, both LinearLayouts and textView1 to
     * textView3 are accepted but not stored.
     */
    public MyInfoWithDrawBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ImageView backBtn, Button deleteAccountBtn, EditText editText, LinearLayout linearLayout1,
            LinearLayout linearLayout2, ProgressBar progressBar, TextView infoText, TextView textView1,
            TextView subtitleText, TextView textView2, TextView titleText, TextView textView3, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.deleteAccountBtn = deleteAccountBtn;
        this.editText = editText;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
