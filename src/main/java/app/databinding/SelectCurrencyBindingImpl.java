/*
 * Connects the currency picker layout to its view model: the selected-currency flow decides which
 * of the USD and EUR cards and labels get the highlight colors, and four click callbacks forward
 * taps to the view model. State is the mDirtyFlags bit set, guarded by synchronized(this): 0x1
 * when the observed flow changes, 0x2 when a new view model is set, 0x4 on full invalidation. Each
 * change sets its bit and requests a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views those bits cover.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ViewClickCallback;

import com.cyrabex.buyer.R;
import com.cyrabex.buyer.generated.callback.OnClickListener;
import com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel;
import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.flow.StateFlow;

public final class SelectCurrencyBindingImpl extends SelectCurrencyBindingBase implements OnClickListener.Listener {

  /**
   * Views addressed only by id go in slots 7 to 10; the constructor also reads slots 0 to 6, which
   * this table does not list.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.fixedHorizontalLayout, 9);
    sViewsWithIds.put(R.id.fixedLogo, 10);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final TextView usdLabel;

  @NonNull
  public final TextView eurLabel;

  // listeners
  @Nullable
  public final ViewClickCallback backListener;

  @Nullable
  public final ViewClickCallback eurListener;

  @Nullable
  public final ViewClickCallback saveListener;

  @Nullable
  public final ViewClickCallback usdListener;

  public SelectCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SelectCurrencyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[7]
        , (ImageView) bindings[6]
        , (Button) bindings[5]
        , (CardView) bindings[3]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[9]
        , (Toolbar) bindings[8]
        );
    this.backImage.setTag(null);
    this.saveButton.setTag(null);
    this.eurCard.setTag(null);
    this.usdCard.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.usdLabel = (TextView) bindings[2];
    this.usdLabel.setTag(null);
    this.eurLabel = (TextView) bindings[4];
    this.eurLabel.setTag(null);
    setRootTag(root);
    // listeners
    this.backListener = new ViewClickCallback(this, 4);
    this.eurListener = new ViewClickCallback(this, 2);
    this.saveListener = new ViewClickCallback(this, 3);
    this.usdListener = new ViewClickCallback(this, 1);
    // Runs last, so the first binding pass (bit 0x4) attaches listeners and sets label text after
    // every field above is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; 0x4 alone still falls inside the 0x7 mask,
      // so the next pass redoes the colors as well as the listeners and texts.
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
    // Only variable id 1 is accepted; any other id returns false and leaves the binding untouched.
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((SelectCurrencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedCurrency((StateFlow<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedCurrency(StateFlow<String> ViewModelSelectedCurrency, int fieldId) {
    // field id 0 means the whole observed object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable SelectCurrencyViewModel ViewModel) {
    // The field is assigned before the flag and the rebind request, so the pass that follows reads
    // the new model; notifyPropertyChanged(1) tells this binding's listeners that variable 1
    // changed.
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
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectCurrencyViewModel vModel = mViewModel;
    StateFlow<String> vModelSelectedCurrency = null;
    String selectedCurrency = null;
    boolean usdSelected = false;
    boolean eurSelected = false;
    int usdCardColor = 0;
    int usdLabelColor = 0;
    int eurCardColor = 0;
    int eurLabelColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.getSelectedCurrency()
        if (vModel != null) {
            vModelSelectedCurrency = vModel.getSelectedCurrency();
        }
        // Called even when the model is null, so slot 0 follows the current flow, or none, rather
        // than a flow from an earlier model; changes to it arrive at onFieldChange as local field
        // 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vModelSelectedCurrency);

        if (vModelSelectedCurrency != null) {
            // read viewModel.getSelectedCurrency().getValue()
            selectedCurrency = vModelSelectedCurrency.getValue();
        }

        // A null value leaves both flags false; otherwise the match is exact and case-sensitive,
        // e.g. "USD" selects USD but "usd" selects neither.
        if (selectedCurrency != null) {
            usdSelected = selectedCurrency.equals("USD");
            eurSelected = selectedCurrency.equals("EUR");
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(usdSelected) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(eurSelected) {
                    dirtyFlags |= 0x500L;
            }
            else {
                    dirtyFlags |= 0x280L;
            }
        }

        // the selected currency's card and label get the highlight colors
        usdCardColor = usdSelected ? ViewDataBinding.getColorFromResource(usdCard, 2131099777) : ViewDataBinding.getColorFromResource(usdCard, 2131099836);
        usdLabelColor = usdSelected ? ViewDataBinding.getColorFromResource(usdLabel, 2131099721) : ViewDataBinding.getColorFromResource(usdLabel, 2131099742);
        // Example, value "EUR": usdSelected is false and eurSelected is true, so the USD card and
        // label take the second resource in each pair and the EUR card and label take the first.
        eurCardColor = eurSelected ? ViewDataBinding.getColorFromResource(eurCard, 2131099777) : ViewDataBinding.getColorFromResource(eurCard, 2131099836);
        eurLabelColor = eurSelected ? ViewDataBinding.getColorFromResource(eurLabel, 2131099721) : ViewDataBinding.getColorFromResource(eurLabel, 2131099742);
    }

    // Bit 0x4 comes only from invalidateAll, so listeners and label texts are applied on the first
    // pass and on later full invalidations, not on model or flow changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.backImage.setOnClickListener(backListener);
        this.saveButton.setOnClickListener(saveListener);
        this.eurCard.setOnClickListener(eurListener);
        this.usdCard.setOnClickListener(usdListener);

        // Each label's text is a fixed currency symbol and two spaces, followed by a string
        // resource read through that label's own resources.
        TextViewBindingAdapter.setText(this.usdLabel, ("$  ") + (usdLabel.getResources().getString(2131886682)));

        TextViewBindingAdapter.setText(this.eurLabel, ("€  ") + (eurLabel.getResources().getString(2131886681)));
    }
    // Applied under the same mask as the computation, so the colors always come from this pass;
    // with no model, both cards show the unselected colors.
    if ((dirtyFlags & 0x7L) != 0) {
            this.eurCard.setCardBackgroundColor(eurCardColor);
            this.usdCard.setCardBackgroundColor(usdCardColor);
            this.usdLabel.setTextColor(usdLabelColor);
            this.eurLabel.setTextColor(eurLabelColor);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each branch reads mViewModel at tap time and ignores the tap if it is null; card taps pass a
    // fixed code, "USD" for source 1 and "EUR" for source 2.
    switch(sourceId) {
      case 4: {
        // viewModel != null
        boolean vModelJavaLangObjectNull = false;
        // viewModel
        SelectCurrencyViewModel vModel = mViewModel;

        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.onClickBackEvent();
        }
        break;
      }
      case 2: {
        // viewModel
        SelectCurrencyViewModel vModel = mViewModel;
        // viewModel != null
        boolean vModelJavaLangObjectNull = false;

        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.setSelectedCurrencyInfo("EUR");
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean vModelJavaLangObjectNull = false;
        // viewModel
        SelectCurrencyViewModel vModel = mViewModel;

        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.onClickSaveBtn();
        }
        break;
      }
      case 1: {
        // viewModel
        SelectCurrencyViewModel vModel = mViewModel;
        // viewModel != null
        boolean vModelJavaLangObjectNull = false;

        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.setSelectedCurrencyInfo("USD");
        }
        break;
      }
    }
  }
}
