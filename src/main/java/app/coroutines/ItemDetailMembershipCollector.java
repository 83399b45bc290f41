/*
 * Collects membership-permission items for the item detail view model. Each item is logged under
 * AP_LOG and then passed to the view model's self-booking permission check. A null emission is
 * replaced by a NewUserItem with null and false fields, so the check never receives null.
 */
package app.coroutines;

import android.util.Log;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.membership.NewUserItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemDetailMembershipCollector implements FlowCollector {
    public final CoroutineScope $scope$inlined;
    public final ItemDetailActViewModel this$0;

    public ItemDetailMembershipCollector(CoroutineScope scope, ItemDetailActViewModel viewModel) {
        this.$scope$inlined = scope;
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((NewUserItem) value, continuation);
    }

    public final Object emit(NewUserItem newUserItem, Continuation<? super Unit> continuation) {
        Log.d("AP_LOG", "newGetMembershipPermission collect : " + newUserItem);
        if (newUserItem != null) {
            ItemDetailActViewModel._access$checkSelfBookingPermissions(this.this$0, newUserItem);
        } else {
            // This fallback item has the same field values as the one the error handler passes.
            ItemDetailActViewModel._access$checkSelfBookingPermissions(this.this$0, new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
        }
        return Unit.INSTANCE;
    }
}
