/*
 * Binds the withdraw screen: it attaches back and delete-account click callbacks and keeps the
 * progress bar's visibility in step with the view model's loading LiveData. The dirty bits tell
 * executeBindings what to do: 0x1 is set when the loading LiveData reports a change through
 * onFieldChange, 0x2 by setViewModel and 0x4 by invalidateAll. Any of these recomputes the loading
 * value and re-registers the LiveData at local field 0, so a replacement model's LiveData is
 * observed in place of the old one. Only 0x4 reattaches the listeners. _internalCallbackOnClick
 * reads the current model on each click and ignores the click while none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickCallback;
import com.cyrabex.buyer.base.viewodel.BaseViewModel;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMyinfoWithDrawBinding extends MyInfoWithDrawBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 4 to 14 of the bindings array; slots 0 to 3 are taken from layout
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361881, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362690, 6);
        sViewsWithIds.put(2131362342, 7);
        sViewsWithIds.put(2131362693, 8);
        sViewsWithIds.put(2131362692, 9);
        sViewsWithIds.put(2131362343, 10);
        sViewsWithIds.put(2131362695, 11);
        sViewsWithIds.put(2131362694, 12);
        sViewsWithIds.put(2131362691, 13);
        sViewsWithIds.put(2131362087, 14);
    }

    /**
     * Source id 2; routed to onClickBackBtn.
     */
    public final ViewClickCallback backCallback;
    /**
     * Source id 1; routed to onClickDeleteAccountEvent.
     */
    public final ViewClickCallback deleteAccountCallback;
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 means a view model was set and 0x4 means a
     * full rebind. It starts at -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentMyinfoWithDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, filled by tag or through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentMyinfoWithDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which executeBindings uses for the loading
        // LiveData at index 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (ImageView) bindings[3], (Button) bindings[1],
                (EditText) bindings[14], (LinearLayout) bindings[7], (LinearLayout) bindings[10],
                (ProgressBar) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (Toolbar) bindings[5]);
        // Clears the tags that mapBindings used to find the back button, the delete button, the
        // root and the progress bar.
        super.backBtn.setTag(null);
        super.deleteAccountBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.progressBar.setTag(null);
        setRootTag(root);
        // Source ids here must match _internalCallbackOnClick: 1 delete account, 2 back.
        this.deleteAccountCallback = new ViewClickCallback(this, 1);
        this.backCallback = new ViewClickCallback(this, 2);
        // Sets 0x4, so the first pass both attaches the listeners and sets the progress bar's
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4, which falls inside every mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the loading LiveData registered in executeBindings; any other
                // id returns false.
                return onChangeViewModelShowFragmentLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowFragmentLoading(androidx.lifecycle.MutableLiveData ViewModelShowFragmentLoading, int fieldId) {
        // fieldId 0 is the general change notice a LiveData sends; marking 0x1 and returning true
        // causes the binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyInfoWithDrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies within mask 0x7, so setting a model recomputes loading from the new model's
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((MyInfoWithDrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean javaLangBooleanUnboxViewModelShowFragmentLoading = false;
        androidx.lifecycle.LiveData viewModelShowFragmentLoading = null;
        int viewModelShowFragmentLoadingViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three causes. Example: if the LiveData holds true, the progress bar
        // becomes VISIBLE; a null model, a null LiveData or a null value unboxes to false and
        // gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // The model is read through a BaseViewModel-typed local; isLoading supplies the
                // LiveData that is observed.
                viewModelShowFragmentLoading = viewModel.isLoading();
            }
            // Registering at index 0 routes this LiveData's changes to case 0 of onFieldChange,
            // and passing null drops any earlier registration. Changes are only delivered while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelShowFragmentLoading);

            javaLangBooleanUnboxViewModelShowFragmentLoading = ViewDataBinding.safeUnbox(viewModelShowFragmentLoading != null ? (Boolean) viewModelShowFragmentLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangBooleanUnboxViewModelShowFragmentLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            viewModelShowFragmentLoadingViewVISIBLEViewGONE = ((javaLangBooleanUnboxViewModelShowFragmentLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind; the handlers fetch viewModel at click
        // time, so a model change does not require them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backBtn.setOnClickListener(this.backCallback);
            this.deleteAccountBtn.setOnClickListener(this.deleteAccountCallback);
        }
        // Applies the visibility computed above; this uses the same mask, so the two steps always
        // run together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelShowFragmentLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoWithDrawViewModel viewModel = this.viewModel;
                // viewModel.onClickDeleteAccountEvent()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Calls the handler only when a model is set; otherwise the click is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDeleteAccountEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoWithDrawViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBackBtn();
                }
                break;
            }
        }
    }

}
