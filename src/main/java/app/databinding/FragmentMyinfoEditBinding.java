/*
 * Binds the my-info edit layout, again only for clicks: the constructor finds 48 views, hands them
 * to MyInfoEditBinding and prepares three click callbacks. These callbacks are for the back
 * button, the save button and touchView. The constructor's call to invalidateAll sets bit 0x2 and
 * requests a rebind. The executeBindings pass that follows attaches those callbacks, and nothing
 * else in the layout is bound. _internalCallbackOnClick maps source id 1 to keyboard hide, 2 to
 * save and 3 to back, fetching the current MyInfoEditViewModel each time. A model swapped in
 * through setViewModel therefore takes effect on the next click without any rebinding.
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

import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.callback.ViewClickCallback;

public final class FragmentMyinfoEditBinding extends MyInfoEditBinding implements OnClickListener.Listener {

    /**
     * Pairs view ids with slots 3 to 47 of the bindings array. Slots 0 to 2 are absent from this
     * map and are filled from layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361883, 3);
        sViewsWithIds.put(2131362764, 4);
        sViewsWithIds.put(2131362302, 5);
        sViewsWithIds.put(2131362305, 6);
        sViewsWithIds.put(2131362736, 7);
        sViewsWithIds.put(2131362304, 8);
        sViewsWithIds.put(2131362735, 9);
        sViewsWithIds.put(2131361947, 10);
        sViewsWithIds.put(2131362230, 11);
        sViewsWithIds.put(2131362296, 12);
        sViewsWithIds.put(2131362298, 13);
        sViewsWithIds.put(2131362733, 14);
        sViewsWithIds.put(2131362300, 15);
        sViewsWithIds.put(2131362731, 16);
        sViewsWithIds.put(2131362312, 17);
        sViewsWithIds.put(2131362313, 18);
        sViewsWithIds.put(2131362743, 19);
        sViewsWithIds.put(2131362315, 20);
        sViewsWithIds.put(2131362742, 21);
        sViewsWithIds.put(2131362319, 22);
        sViewsWithIds.put(2131362750, 23);
        sViewsWithIds.put(2131362291, 24);
        sViewsWithIds.put(2131362292, 25);
        sViewsWithIds.put(2131362728, 26);
        sViewsWithIds.put(2131362294, 27);
        sViewsWithIds.put(2131362228, 28);
        sViewsWithIds.put(2131362727, 29);
        sViewsWithIds.put(2131362272, 30);
        sViewsWithIds.put(2131362719, 31);
        sViewsWithIds.put(2131362308, 32);
        sViewsWithIds.put(2131362309, 33);
        sViewsWithIds.put(2131362739, 34);
        sViewsWithIds.put(2131362283, 35);
        sViewsWithIds.put(2131362096, 36);
        sViewsWithIds.put(2131362284, 37);
        sViewsWithIds.put(2131362723, 38);
        sViewsWithIds.put(2131362286, 39);
        sViewsWithIds.put(2131362287, 40);
        sViewsWithIds.put(2131362724, 41);
        sViewsWithIds.put(2131362289, 42);
        sViewsWithIds.put(2131362726, 43);
        sViewsWithIds.put(2131362271, 44);
        sViewsWithIds.put(2131362718, 45);
        sViewsWithIds.put(2131362502, 46);
        sViewsWithIds.put(2131362640, 47);
    }

    /**
     * Source id 3; routed to onClickBackBtn.
     */
    public final ViewClickCallback backCallback;
    /**
     * Source id 1, attached to touchView; its handler is the only one here that also receives the
     * clicked view.
     */
    public final ViewClickCallback keyboardHideCallback;
    /**
     * Source id 2; routed to onClickSavedBtn.
     */
    public final ViewClickCallback savedCallback;
    /**
     * Bits: 0x1 means a view model was set and 0x2 means a full rebind. It starts at -1 until the
     * constructor's invalidateAll overwrites it, and it is accessed only under this binding's
     * lock.
     */
    public long mDirtyFlags = -1;

    public FragmentMyinfoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count: each index from 0 to 47 is filled either from a tagged view or
        // from an id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }

    private FragmentMyinfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the layout's view types and MyInfoEditBinding's parameter
        // order; slots 36, 43 and 21 are the ones cast to EditText. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (ImageView) bindings[2], (Button) bindings[10],
                (Button) bindings[1], (EditText) bindings[36], (ConstraintLayout) bindings[0],
                (ImageView) bindings[28], (ImageView) bindings[11], (LinearLayout) bindings[44],
                (LinearLayout) bindings[30], (LinearLayout) bindings[35], (LinearLayout) bindings[37],
                (LinearLayout) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[42],
                (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[27],
                (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[15],
                (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[6],
                (LinearLayout) bindings[32], (LinearLayout) bindings[33], (LinearLayout) bindings[17],
                (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[22],
                (ProgressBar) bindings[46], (TextView) bindings[47], (TextView) bindings[45], (TextView) bindings[31],
                (TextView) bindings[38], (TextView) bindings[41], (EditText) bindings[43], (TextView) bindings[29],
                (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[34], (EditText) bindings[21], (TextView) bindings[19],
                (TextView) bindings[23], (Toolbar) bindings[4]);
        // Drops the tags that were used to locate these three views, now that the array holds
        // them.
        super.backBtn.setTag(null);
        super.saveBtn.setTag(null);
        super.touchView.setTag(null);
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick: 1 keyboard hide, 2
        // save, 3 back.
        this.savedCallback = new ViewClickCallback(this, 2);
        this.keyboardHideCallback = new ViewClickCallback(this, 1);
        this.backCallback = new ViewClickCallback(this, 3);
        // Makes the first executeBindings pass attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, the only bit that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after each setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to report.
        return false;
    }

    /**
     * Stores the model that the click handlers read, flags 0x1, notifies property id 1 and
     * schedules executeBindings.
     */
    public void setViewModel(@Nullable MyInfoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted. Other ids return false and leave the binding unchanged, and a
        // non-null object that is not a MyInfoEditViewModel throws ClassCastException.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((MyInfoEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so bits set during this pass trigger
            // a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Checks 0x2 only, so a model change alone leaves the listeners in place; they stay
        // correct because each click reads mViewModel afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(this.backCallback);
            this.saveBtn.setOnClickListener(this.savedCallback);
            this.touchView.setOnClickListener(this.keyboardHideCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // A source id other than 1, 2 or 3 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoEditViewModel viewModel = mViewModel;
                // viewModel.onClickKeyboardHide(touchView)


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg is the view that was clicked; this case passes it on to the model,
                // unlike the save and back cases.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickKeyboardHide(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, a tap on save is dropped without effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSavedBtn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyInfoEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBackBtn();
                }
                break;
            }
        }
    }

}
