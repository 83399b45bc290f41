/*
 * Binds the app settings screen's views to a settings view model. A loading flag read from the
 * model's LiveData drives the progress bar and whether the confirm button and switch are enabled,
 * and four click callbacks forward taps to view-model handlers. Setting the model, a change in the
 * observed loading value, or invalidateAll each sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies only the
 * work they call for.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrabex.buyer.generated.callback.OnClickListener;

public final class AppSettingsBinding2 extends AppSettingsBinding implements OnClickListener.Listener {
    /**
     * Maps layout view ids to their slots in the bindings array; mapBindings fills slots 7 to 25
     * from this table, and slots 0 to 6 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x1 means the observed loading LiveData changed, 0x2 means a new view
     * model was set, and 0x4 means a full rebind. The starting value of -1 marks everything
     * pending until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    /**
     * Each callback carries the source number that _internalCallbackOnClick switches on.
     */
    public final app.callback.ViewClickCallback mCallback3;
    public final app.callback.ViewClickCallback mCallback1;
    public final app.callback.ViewClickCallback mCallback4;
    public final app.callback.ViewClickCallback mCallback2;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        
        sViewsWithIds.put(2131361880, 7);
        sViewsWithIds.put(2131362761, 8);
        sViewsWithIds.put(2131362686, 9);
        sViewsWithIds.put(2131362696, 10);
        sViewsWithIds.put(2131362212, 11);
        sViewsWithIds.put(2131362267, 12);
        sViewsWithIds.put(2131362688, 13);
        sViewsWithIds.put(2131362684, 14);
        sViewsWithIds.put(2131362268, 15);
        sViewsWithIds.put(2131362689, 16);
        sViewsWithIds.put(2131362698, 17);
        sViewsWithIds.put(2131362707, 18);
        sViewsWithIds.put(2131361967, 19);
        sViewsWithIds.put(2131362264, 20);
        sViewsWithIds.put(2131362685, 21);
        sViewsWithIds.put(2131362683, 22);
        sViewsWithIds.put(2131362687, 23);
        sViewsWithIds.put(2131362697, 24);
        sViewsWithIds.put(2131362213, 25);
    }

    public AppSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 26 slots, so index 25, the highest read below, is in range; the null argument
        // maps no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private AppSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single slot the loading LiveData is
        // registered in. Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.backImage.setTag(null);
        this.btnConfirm.setTag(null);
        this.cardLayout.setTag(null);
        this.layout.setTag(null);
        this.layout2.setTag(null);
        this.progressBar.setTag(null);
        this.switch1.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // listeners
        this.mCallback3 = new app.callback.ViewClickCallback(this, 3);
        this.mCallback1 = new app.callback.ViewClickCallback(this, 1);
        this.mCallback4 = new app.callback.ViewClickCallback(this, 4);
        this.mCallback2 = new app.callback.ViewClickCallback(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than adding to them. Because every mask tested in
     * executeBindings includes 0x4, this alone makes the next pass attach the listeners and
     * refresh the loading-driven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model, and casts the value, so a non-null object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set, so the rebind scheduled below reads the new
     * value.
     */
    public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the loading LiveData registered in executeBindings. Returning true tells
     * the base class a rebind is needed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1; any other id schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits inside one lock, so a change arriving while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean isLoadingViewVisibleInverse = false;
        boolean isLoadingViewVisibleInverseBoolean = false;
        int isLoadingViewVisibleInverseViewVISIBLEViewINVISIBLE = 0;
        com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // Example: when isLoading holds true, safeUnbox gives true, the progress bar becomes
        // VISIBLE and both btnConfirm and switch1 get setEnabled(false). With a null view model or
        // a null value, safeUnbox yields false, so the bar is INVISIBLE and both controls are
        // enabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current LiveData in slot 0 so its changes reach onFieldChange;
                // passing null when there is no view model drops any earlier registration.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                        isLoadingViewVisibleInverse = true;
                }
                else {
                        dirtyFlags |= 0x8L;
                        isLoadingViewVisibleInverse = false;
                }
            }
            // read !isLoadingViewVisibleInverse
            isLoadingViewVisibleInverseBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingViewVisibleInverseBoolean)
                isLoadingViewVisibleInverseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingViewVisibleInverseBoolean);


            // read isLoadingViewVisibleInverse ? View.VISIBLE : View.INVISIBLE
            isLoadingViewVisibleInverseViewVISIBLEViewINVISIBLE = ((isLoadingViewVisibleInverse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are attached only on a full rebind. A change to the view model alone does not
        // reattach them, but that is not needed, because each callback reads viewModel when it is
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // backImage goes to callback 4 (back), btnConfirm to 3 (sign out), layout to 1
            // (language) and layout2 to 2 (license).
            this.backImage.setOnClickListener(mCallback4);
            this.btnConfirm.setOnClickListener(mCallback3);
            this.layout.setOnClickListener(mCallback1);
            this.layout2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnConfirm.setEnabled(isLoadingViewVisibleInverseBoolean);
            this.progressBar.setVisibility(isLoadingViewVisibleInverseViewVISIBLEViewINVISIBLE);
            this.switch1.setEnabled(isLoadingViewVisibleInverseBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Each case reads this.viewModel at click time and does nothing when it is null, so
            // taps before setViewModel are ignored; a source id outside 1 to 4 also does nothing.
            switch(sourceId) {
                case 3: {
                    com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.onClickSignOutBtn();
                    }
                    break;
                }
                case 1: {
                    com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.onClickSetLanguageLayout();
                    }
                    break;
                }
                case 4: {
                    com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.onClickBackBtn();
                    }
                    break;
                }
                case 2: {
                    com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.onClickSetLicenseLayout();
                    }
                    break;
                }
            }
    }
}
