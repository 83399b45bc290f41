/*
 * Connects the language picker layout to its view model: twelve language buttons, an update button
 * and a back image forward taps to the view model, and the view model's loading flag drives the
 * progress bar's visibility. mDirtyFlags, guarded by synchronized(this), records what changed: 0x1
 * for the loading value, 0x2 for a new view model, 0x4 for full invalidation. Setting a bit
 * requests a rebind. executeBindings then takes and clears the bits, recomputes visibility on any
 * of them, and attaches listeners only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import com.cyrabex.buyer.R;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class SelectLanguageBindingImpl extends LanguageBinding implements OnClickListener.Listener {

  /**
   * Slots 16 to 19 are mapped by id, two of them from raw id numbers; the constructor reads slots
   * 0 to 19, so the array below has 20 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 16);
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(2131362709, 18);
    sViewsWithIds.put(2131362277, 19);
  }

  public long mDirtyFlags = -1L;

  // listeners
  @Nullable
  public final ViewClickCallback arListener;

  @Nullable
  public final ViewClickCallback azListener;

  @Nullable
  public final ViewClickCallback backListener;

  @Nullable
  public final ViewClickCallback enListener;

  @Nullable
  public final ViewClickCallback esListener;

  @Nullable
  public final ViewClickCallback frListener;

  @Nullable
  public final ViewClickCallback kaListener;

  @Nullable
  public final ViewClickCallback kmListener;

  @Nullable
  public final ViewClickCallback mnListener;

  @Nullable
  public final ViewClickCallback ptListener;

  @Nullable
  public final ViewClickCallback ruListener;

  @Nullable
  public final ViewClickCallback swListener;

  @Nullable
  public final ViewClickCallback ukListener;

  @Nullable
  public final ViewClickCallback updateListener;

  public SelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private SelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go to the superclass in its parameter order, which does not follow the slot
    // numbers. Reordering them would put views in the wrong fields without any error, since all
    // the language buttons share the Button type.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[16]
        , (ImageView) bindings[15]
        , (Button) bindings[14]
        , (Button) bindings[11]
        , (Button) bindings[7]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[6]
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (Button) bindings[10]
        , (Button) bindings[12]
        , (LinearLayout) bindings[19]
        , (ProgressBar) bindings[13]
        , (TextView) bindings[18]
        , (Toolbar) bindings[17]
        );
    this.backImage.setTag(null);
    this.updateButton.setTag(null);
    // Each language button's tag is replaced with its code after mapBindings has run, so the
    // clicked view handed to onClickLanguageBtn carries that code; e.g. a tap on
    // buttonSelectLangRu passes the view tagged "ru".
    this.buttonSelectLangAr.setTag("ar");
    this.buttonSelectLangAz.setTag("az");
    this.buttonSelectLangEn.setTag("en");
    this.buttonSelectLangEs.setTag("es");
    this.buttonSelectLangFr.setTag("fr");
    this.buttonSelectLangKa.setTag("ka");
    this.buttonSelectLangKm.setTag("km");
    this.buttonSelectLangMn.setTag("mn");
    this.buttonSelectLangPt.setTag("pt");
    this.buttonSelectLangRu.setTag("ru");
    this.buttonSelectLangSw.setTag("sw");
    this.buttonSelectLangUk.setTag("uk");
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    this.arListener = new ViewClickCallback(this, 11);
    this.azListener = new ViewClickCallback(this, 7);
    this.backListener = new ViewClickCallback(this, 14);
    this.enListener = new ViewClickCallback(this, 1);
    this.esListener = new ViewClickCallback(this, 2);
    this.frListener = new ViewClickCallback(this, 3);
    this.kaListener = new ViewClickCallback(this, 6);
    this.kmListener = new ViewClickCallback(this, 9);
    this.mnListener = new ViewClickCallback(this, 8);
    this.ptListener = new ViewClickCallback(this, 5);
    this.ruListener = new ViewClickCallback(this, 4);
    this.swListener = new ViewClickCallback(this, 10);
    this.ukListener = new ViewClickCallback(this, 12);
    this.updateListener = new ViewClickCallback(this, 13);
    // Runs after every listener is assigned, so the first pass (bit 0x4) attaches non-null
    // callbacks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 still lies inside the 0x7 mask, so a full invalidation recomputes the progress bar as
      // well as the listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is accepted; the value is cast, so anything other than a
    // SelectLanguageViewModel or null throws ClassCastException.
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((SelectLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the slot that executeBindings registers the isLoading LiveData in; other
    // slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
    // field id 0 means the whole observed object changed
    if (fieldId == 0) {
      // Sets bit 0x1 and returns true, so a rebind follows; any other field id returns false.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable SelectLanguageViewModel ViewModel) {
    // The field is assigned before the flag and the rebind request, so the next pass reads the new
    // model; notifyPropertyChanged(1) announces that variable 1 changed.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock: a change arriving mid-pass sets a new bit and
    // schedules another pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int progressVisibility = 0;
    SelectLanguageViewModel vModel = mViewModel;
    androidx.lifecycle.LiveData vModelIsLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel != null ? viewModel.isLoading() : null
            vModelIsLoading = vModel != null ? vModel.isLoading() : null;

        // Registration follows the current model's LiveData, or none when it is null, so loading
        // changes reach onFieldChange through slot 0.
        updateLiveDataRegistration(0, vModelIsLoading);

        // safeUnbox maps a null LiveData or null value to false; e.g. no view model gives
        // isLoading false and leaves the bar INVISIBLE.
        boolean isLoading = ViewDataBinding.safeUnbox(vModelIsLoading != null ? (Boolean) vModelIsLoading.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the progress bar shows only while loading
        progressVisibility = isLoading ? View.VISIBLE : View.INVISIBLE;
    }
    // Bit 0x4 comes only from invalidateAll, so listeners are attached on the first pass and on
    // full invalidations, not when the model or the loading value changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.backImage.setOnClickListener(backListener);
        this.updateButton.setOnClickListener(updateListener);
        this.buttonSelectLangAr.setOnClickListener(arListener);
        this.buttonSelectLangAz.setOnClickListener(azListener);
        this.buttonSelectLangEn.setOnClickListener(enListener);
        this.buttonSelectLangEs.setOnClickListener(esListener);
        this.buttonSelectLangFr.setOnClickListener(frListener);
        this.buttonSelectLangKa.setOnClickListener(kaListener);
        this.buttonSelectLangKm.setOnClickListener(kmListener);
        this.buttonSelectLangMn.setOnClickListener(mnListener);
        this.buttonSelectLangPt.setOnClickListener(ptListener);
        this.buttonSelectLangRu.setOnClickListener(ruListener);
        this.buttonSelectLangSw.setOnClickListener(swListener);
        this.buttonSelectLangUk.setOnClickListener(ukListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Uses the same 0x7 mask as the computation, so progressVisibility is never applied while
        // it still holds its initial 0, which equals View.VISIBLE.
        this.progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each branch reads mViewModel at tap time and ignores the tap when it is null. Sources 1 to
    // 12 all call onClickLanguageBtn with the clicked view, 13 calls the update handler, and 14
    // calls the back handler.
    switch(sourceId) {
      case 14: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickBackBtn();
        }
        break;
      }
      case 13: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickUpdateLanguageBtn();
        }
        break;
      }
      case 11: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 7: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 1: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 2: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 3: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 6: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 9: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 8: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 5: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 4: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 10: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
      case 12: {
        SelectLanguageViewModel vModel = mViewModel;
        if (vModel != null) {
            vModel.onClickLanguageBtn(callbackArg_0);
        }
        break;
      }
    }
  }
}
