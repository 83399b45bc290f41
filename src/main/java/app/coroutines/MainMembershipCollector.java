/*
 * Receives membership-permission items for the main view model, posts them to its membership
 * response holder and logs them. It can also request a login reload after each item.
 */
package app.coroutines;

import android.util.Log;

import com.cyrabex.buyer.viewmodel.activity.MainViewModel;
import com.example.domain.model.membership.NewUserItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainMembershipCollector implements FlowCollector {
    /**
     * Fixed at construction; when true, every emission ends with requestLoginReload, including
     * null ones.
     */
    public final boolean $reloadLogin$inlined;
    public final MainViewModel this$0;

    public MainMembershipCollector(boolean reloadLogin, MainViewModel viewModel) {
        this.$reloadLogin$inlined = reloadLogin;
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((NewUserItem) value, continuation);
    }

    public final Object emit(NewUserItem newUserItem, Continuation<? super Unit> continuation) {
        // A null item posts nothing but is still logged. An item whose membership is null is
        // replaced by one with null and false fields.
        if (newUserItem != null) {
            if (newUserItem.getMembership() != null) {
                this.this$0.membershipPermissionItemResponse.postValue(newUserItem);
            } else {
                this.this$0.membershipPermissionItemResponse.postValue(new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
            }
        }
        Log.d("AP_LOG", "newGetMembershipPermission  : " + newUserItem);
        if (this.$reloadLogin$inlined) {
            this.this$0.requestLoginReload();
        }
        return Unit.INSTANCE;
    }
}
