/*
 * Holds the notifications screen's view references and view model for NotificationsBinding, which
 * fills them from its bindings array and drives their visibility from the model's LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    /**
     * Assigned by NotificationsBinding.setViewModel and read on each click and rebind; while it is
     * null, both flags unbox to false.
     */
    @Nullable
    public NotificationsViewModel viewModel;

    /**
     * Hands the component, root and observable-field count to ViewDataBinding and stores seven of
     * the passed views; the app bar and toolbar are taken but not kept.
     */
    public NotificationsFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ImageView backBtn, ComposeView composeView, ConstraintLayout rootLayout, ImageView emptyImageView,
            ProgressBar progressBar, TextView descText, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.composeView = composeView;
        this.rootLayout = rootLayout;
        this.emptyImageView = emptyImageView;
        this.progressBar = progressBar;
        this.descText = descText;
        this.titleText = titleText;
    }
}
