/*
 * Binds the notifications screen: it provides a back-button click callback and visibility rules
 * driven by two LiveData values from NotificationsViewModel, a no-data flag and a loading flag.
 * mDirtyFlags records why a rebind is needed: 0x1 means the no-data value changed, 0x2 that
 * loading changed, 0x4 that a view model was set and 0x8 a full invalidation. executeBindings
 * tests masks 0xd and 0xe, so each LiveData's views are recomputed only when that value, the model
 * or everything is dirty. The two LiveData are registered as local fields 0 and 1, and their
 * change notices return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickCallback;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class NotificationsBinding extends NotificationsFragmentBinding implements OnClickListener.Listener {

    /**
     * Only slots 7 and 8 are found by id through this map; slots 0 to 6 come from layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361885, 7);
        sViewsWithIds.put(2131362765, 8);
    }

    /**
     * The only callback, with source id 1.
     */
    public final ViewClickCallback backCallback;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 as listed in the class comment. It starts at -1 until the
     * constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1;

    public NotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable-field slots: 0 for the no-data LiveData and 1 for the loading
        // LiveData.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[7], (ImageView) bindings[6],
                (ComposeView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (ProgressBar) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[8]);
        // Clears the tags on the seven tag-located views, now that they are held in fields.
        super.backBtn.setTag(null);
        super.composeView.setTag(null);
        super.rootLayout.setTag(null);
        super.emptyImageView.setTag(null);
        super.progressBar.setTag(null);
        super.descText.setTag(null);
        super.titleText.setTag(null);
        setRootTag(root);
        this.backCallback = new ViewClickCallback(this, 1);
        // Sets 0x8, which is inside both masks, so the first pass attaches the listener and sets
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
                androidx.lifecycle.MutableLiveData viewModelNoneDataFlag = (androidx.lifecycle.MutableLiveData) object;
                // Slot 0 is the no-data LiveData; only a general change notice (fieldId 0) marks
                // 0x1 and asks for a rebind.
                return onChangeViewModelNoneDataFlag(fieldId);
            }
            case 1: {
                // Slot 1 is the loading LiveData, which marks 0x2.
                return onChangeViewModelShowFragmentLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNoneDataFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowFragmentLoading(androidx.lifecycle.MutableLiveData ViewModelShowFragmentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes both LiveData registrations and
            // every visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((NotificationsViewModel) variable);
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
        boolean javaLangBooleanUnboxViewModelNoneDataFlag = false;
        int viewModelNoneDataFlagViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData viewModelNoneDataFlag = null;
        androidx.lifecycle.LiveData viewModelShowFragmentLoading = null;
        int viewModelShowFragmentLoadingViewVISIBLEViewINVISIBLE = 0;
        NotificationsViewModel viewModel = this.viewModel;
        int viewModelNoneDataFlagViewINVISIBLEViewVISIBLE = 0;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: if only loading changed (0x2), 0x2 & 0xd
            // is 0, so this block is skipped and its four views keep their visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelNoneDataFlag = viewModel.getNoneDataFlag();
                }
                // Registering at index 0 links this LiveData to case 0 of onFieldChange; a null
                // LiveData drops the earlier registration.
                updateLiveDataRegistration(0, viewModelNoneDataFlag);

                javaLangBooleanUnboxViewModelNoneDataFlag = ViewDataBinding.safeUnbox(viewModelNoneDataFlag != null ? (Boolean) viewModelNoneDataFlag.getValue() : null);
                if (javaLangBooleanUnboxViewModelNoneDataFlag) {
                    dirtyFlags |= 0x280L;
                } else {
                    dirtyFlags |= 0x140L;
                }

                // When true, the empty image, description and title are VISIBLE while composeView
                // is INVISIBLE. When false, which also covers a null model, LiveData or value,
                // those three are GONE and composeView is VISIBLE.
                viewModelNoneDataFlagViewVISIBLEViewGONE = ((javaLangBooleanUnboxViewModelNoneDataFlag) ? (View.VISIBLE) : (View.GONE));
                viewModelNoneDataFlagViewINVISIBLEViewVISIBLE = ((javaLangBooleanUnboxViewModelNoneDataFlag) ? (View.INVISIBLE) : (View.VISIBLE));
            }


            // 0xe is 0x2, 0x4 and 0x8 combined; a lone no-data change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelShowFragmentLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelShowFragmentLoading);

                javaLangBooleanUnboxViewModelShowFragmentLoading = ViewDataBinding.safeUnbox(viewModelShowFragmentLoading != null ? (Boolean) viewModelShowFragmentLoading.getValue() : null);
                if (javaLangBooleanUnboxViewModelShowFragmentLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // When not loading, the progress bar is INVISIBLE rather than GONE, so it keeps
                // its place in the layout.
                viewModelShowFragmentLoadingViewVISIBLEViewINVISIBLE = ((javaLangBooleanUnboxViewModelShowFragmentLoading) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // The listener is attached only on a full rebind; the handler reads viewModel at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(this.backCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.composeView.setVisibility(viewModelNoneDataFlagViewINVISIBLEViewVISIBLE);
            this.emptyImageView.setVisibility(viewModelNoneDataFlagViewVISIBLEViewGONE);
            this.descText.setVisibility(viewModelNoneDataFlagViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelNoneDataFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(viewModelShowFragmentLoadingViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * There is a single callback, so sourceId is not examined: every click calls onClickBackBtn
     * when a model is set and is ignored otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationsViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickBackBtn();
        }
    }

}
