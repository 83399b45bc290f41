/*
 * Binds the my-info detail layout to its view model, but only for clicks: the constructor finds
 * the layout's views, passes them to MyInfoDetailBinding and creates three click callbacks. The
 * constructor's call to invalidateAll sets dirty bit 0x2 and requests a rebind. The
 * executeBindings pass that follows attaches the callbacks to the back button, the edit button and
 * mboundView1. _internalCallbackOnClick takes the source ids used for those callbacks (1 edit, 2
 * withdraw, 3 back), reads the current view model and calls the matching handler, doing nothing
 * while no model is set. Because the model is looked up at click time, setViewModel never requires
 * the listeners to be reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickCallback;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMyinfoDetailBinding extends MyInfoDetailBinding implements OnClickListener.Listener {

    /**
     * Pairs view ids with their slots in the bindings array that mapBindings fills. Slots 4 to 39
     * are found through this map. Slots 0 to 3 are not listed here and come from layout tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361882, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362301, 6);
        sViewsWithIds.put(2131362305, 7);
        sViewsWithIds.put(2131362736, 8);
        sViewsWithIds.put(2131362303, 9);
        sViewsWithIds.put(2131362734, 10);
        sViewsWithIds.put(2131362015, 11);
        sViewsWithIds.put(2131361946, 12);
        sViewsWithIds.put(2131362295, 13);
        sViewsWithIds.put(2131362297, 14);
        sViewsWithIds.put(2131362732, 15);
        sViewsWithIds.put(2131362299, 16);
        sViewsWithIds.put(2131362730, 17);
        sViewsWithIds.put(2131362311, 18);
        sViewsWithIds.put(2131362313, 19);
        sViewsWithIds.put(2131362743, 20);
        sViewsWithIds.put(2131362314, 21);
        sViewsWithIds.put(2131362741, 22);
        sViewsWithIds.put(2131362290, 23);
        sViewsWithIds.put(2131362292, 24);
        sViewsWithIds.put(2131362728, 25);
        sViewsWithIds.put(2131362293, 26);
        sViewsWithIds.put(2131362225, 27);
        sViewsWithIds.put(2131362729, 28);
        sViewsWithIds.put(2131362307, 29);
        sViewsWithIds.put(2131362309, 30);
        sViewsWithIds.put(2131362739, 31);
        sViewsWithIds.put(2131362310, 32);
        sViewsWithIds.put(2131362740, 33);
        sViewsWithIds.put(2131362285, 34);
        sViewsWithIds.put(2131362287, 35);
        sViewsWithIds.put(2131362724, 36);
        sViewsWithIds.put(2131362288, 37);
        sViewsWithIds.put(2131362725, 38);
        sViewsWithIds.put(2131362344, 39);
    }

    /**
     * Created with source id 3, which _internalCallbackOnClick routes to onClickBackBtn.
     */
    public final ViewClickCallback backCallback;
    /**
     * Created with source id 1, which is routed to onClickEditMyInfoDetailBtn.
     */
    public final ViewClickCallback editCallback;
    /**
     * The TextView in slot 2 of the bindings array; executeBindings gives it the withdraw
     * callback.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Created with source id 2, which is routed to onClickWithDrawBtn.
     */
    public final ViewClickCallback withDrawCallback;
    /**
     * Pending work as bits: 0x1 means a view model was set and 0x2 means a full rebind. It starts
     * at -1 (every bit set) and is replaced by 0x2 when the constructor calls invalidateAll. It is
     * only read or written while holding this binding's lock.
     */
    public long mDirtyFlags = -1;

    public FragmentMyinfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 40-slot array, using
        // sViewsWithIds for views found by id; slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentMyinfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in that constructor's
        // parameter order, so a layout whose view at some slot has another type fails here with
        // ClassCastException. The 0 is the number of observable fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (ImageView) bindings[3], (Button) bindings[12],
                (Button) bindings[1], (ComposeView) bindings[11], (ConstraintLayout) bindings[0],
                (ImageView) bindings[27], (LinearLayout) bindings[34], (LinearLayout) bindings[35],
                (LinearLayout) bindings[37], (LinearLayout) bindings[23], (LinearLayout) bindings[24],
                (LinearLayout) bindings[26], (LinearLayout) bindings[13], (LinearLayout) bindings[14],
                (LinearLayout) bindings[16], (LinearLayout) bindings[6], (LinearLayout) bindings[9],
                (LinearLayout) bindings[7], (LinearLayout) bindings[29], (LinearLayout) bindings[30],
                (LinearLayout) bindings[32], (LinearLayout) bindings[18], (LinearLayout) bindings[19],
                (LinearLayout) bindings[21], (LinearLayout) bindings[39], (TextView) bindings[36],
                (TextView) bindings[38], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[17],
                (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[31],
                (TextView) bindings[33], (TextView) bindings[22], (TextView) bindings[20], (Toolbar) bindings[5]);
        // Clears the tags that let mapBindings place these views, now that the views sit in the
        // array.
        super.backBtn.setTag(null);
        super.editBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on; the
        // three ids must stay in step with its cases.
        this.withDrawCallback = new ViewClickCallback(this, 2);
        this.editCallback = new ViewClickCallback(this, 1);
        this.backCallback = new ViewClickCallback(this, 3);
        // Ensures the first executeBindings pass sees bit 0x2 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced; executeBindings acts
            // only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1 from setViewModel that
            // executeBindings would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    /**
     * Stores the model that the click handlers read, sets bit 0x1, announces property id 1 to
     * property listeners, then schedules executeBindings.
     */
    public void setViewModel(@Nullable MyInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1 so the caller knows nothing was set. A non-null
        // value of the wrong type throws ClassCastException at the cast, while null clears the
        // model.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((MyInfoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation; a new view model does not need them
        // reattached because the handlers read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(this.backCallback);
            this.editBtn.setOnClickListener(this.editCallback);
            this.mboundView1.setOnClickListener(this.withDrawCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads mViewModel once into a local so that the null check and the call see the
        // same object; a source id with no case is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEditMyInfoDetailBtn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickWithDrawBtn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBackBtn();
                }
                break;
            }
        }
    }

}
