/*
 * An error callback for the item detail membership request. For every id it runs the self-booking
 * permission check with a NewUserItem of null and false fields, the same fallback the collector
 * uses for null. Only id 0 logs the error message first.
 */
package app.coroutines;

import android.util.Log;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.membership.NewUserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemDetailMembershipHandler implements Function1 {
    public final int $r8$classId;
    public final ItemDetailActViewModel $viewModel;

    public ItemDetailMembershipHandler(ItemDetailActViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.$r8$classId;
        // The cast happens before the switch, so a non-String argument throws for every id.
        String message = (String) value;
        switch (classId) {
            case 0:
                Log.d("AP_LOG", "newGetMembershipPermission onError : " + message);
                ItemDetailActViewModel._access$checkSelfBookingPermissions(this.$viewModel, new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
                return Unit.INSTANCE;
            default:
                ItemDetailActViewModel._access$checkSelfBookingPermissions(this.$viewModel, new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
                return Unit.INSTANCE;
        }
    }
}
