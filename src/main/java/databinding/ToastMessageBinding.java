/*
 * Extends ViewDataBinding directly and keeps the message view as its own final field. Nothing
 * binds, so callers set the text on textMessage directly.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.R;

/**
 * The binding DataBinderMapperImpl creates for layout/toast_msg_booking (0x7f0d00cd),
 * which the booking screens inflate for their toast and snackbar messages: the root and its
 * TextView R.id.textMessage.
 */
public class ToastMessageBinding extends ViewDataBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.textMessage, 1);
  }

  @NonNull
  public final TextView textMessage;

  public ToastMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 gets the root and slot 1 the view with R.id.textMessage, hence size 2. A layout
    // without that id would leave slot 1 null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private ToastMessageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    this.textMessage = (TextView) views[1];
    ((View) views[0]).setTag(null);
    // Runs last, after the root's old tag is cleared, so getBinding(root) returns this binding
    // only once it is fully built.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
