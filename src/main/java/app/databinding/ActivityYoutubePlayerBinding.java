/*
 * Builds the binding for a YouTube player screen: a ConstraintLayout root with three tagged image
 * views, a card, a fourth image view and a YouTubePlayerView. Construction maps seven views,
 * clears the tags on the root and the three tagged images, creates three click callbacks with
 * source ids 1 to 3, then invalidates. The first executeBindings pass after an invalidate attaches
 * the callbacks to the three images. A click reaches _internalCallbackOnClick, which reads the
 * stored view model at click time and calls its close or play handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickCallback;

import com.cyrabex.buyer.generated.callback.OnClickListener;

public final class ActivityYoutubePlayerBinding extends YoutubePlayerBindingBase implements OnClickListener.Listener {

  /**
   * Only slots 4 to 6 come from view ids. Slots 1 to 3 are the image views whose tags are cleared
   * in the constructor.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(2131361977, 4);
    viewIdToIndex.put(2131362229, 5);
    viewIdToIndex.put(2131362826, 6);
  }

  /**
   * Each callback is built with this binding and a source id of 1, 2 or 3, which picks a case in
   * _internalCallbackOnClick.
   */
  public final ViewClickCallback mCallback2;
  public final ViewClickCallback mCallback3;
  public final ViewClickCallback mCallback4;

  public ActivityYoutubePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private ActivityYoutubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The argument order follows YoutubePlayerBindingBase: slot 2 becomes firstImageView and slot
    // 1 becomes secondImageView, so the field names do not follow slot order.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) views[2]
      , (androidx.cardview.widget.CardView) views[4]
      , (android.widget.ImageView) views[1]
      , (android.widget.ImageView) views[3]
      , (android.widget.ImageView) views[5]
      , (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView) views[6]
    );
    this.firstImageView.setTag(null);
    this.secondImageView.setTag(null);
    this.thirdImageView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ViewClickCallback(this, 1);
    // The callbacks are created before invalidateAll, so they already exist when executeBindings
    // attaches them.
    mCallback3 = new ViewClickCallback(this, 2);
    mCallback4 = new ViewClickCallback(this, 3);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the bit executeBindings checks before attaching click listeners; bit 0x1
        // comes from setViewModel.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a model change. No branch in executeBindings tests it, so a pass started
      // only by this bit attaches nothing, but clicks still see the new model.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setViewModel that arrives during a
      // pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the flags are 0x2 after construction, so the first pass attaches the listeners.
    // A later setViewModel leaves only 0x1, so that pass skips them.
    if ((dirtyFlags & 0x2L) != 0) {

      // firstImageView gets source id 2, which plays the video. secondImageView gets id 1 and
      // thirdImageView gets id 3, and both of these close the view.
      this.firstImageView.setOnClickListener(mCallback3);
      this.secondImageView.setOnClickListener(mCallback2);
      this.thirdImageView.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids 1 and 3 both call onClickViewCloseEvent, and id 2 calls onClickVideoPlayEvent. Any other
    // id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel viewModel = this.viewModel;
        // The field is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call. A click made while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickViewCloseEvent();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickVideoPlayEvent();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickViewCloseEvent();
        }
        break;
      }
    }
  }
}
