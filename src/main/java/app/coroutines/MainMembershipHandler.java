/*
 * An error callback for the main view model's membership request. For every id it posts a
 * NewUserItem of null and false fields to the membership response holder, and only id 0 logs the
 * message first.
 */
package app.coroutines;

import android.util.Log;

import com.cyrabex.buyer.viewmodel.activity.MainViewModel;
import com.example.domain.model.membership.NewUserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainMembershipHandler implements Function1 {
    public final MainViewModel $viewModel;
    public final int $r8$classId;

    public MainMembershipHandler(MainViewModel mainViewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.$r8$classId;
        // The argument is cast before the switch, so a non-String value throws whatever the id.
        String message = (String) value;
        switch (classId) {
            case 0:
                Log.d("AP_LOG", "newGetMembershipPermission onError : " + message);
                this.$viewModel.membershipPermissionItemResponse.postValue(new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
                return Unit.INSTANCE;
            default:
                this.$viewModel.membershipPermissionItemResponse.postValue(new NewUserItem(null, null, false, false, false, false, null, null, 255, null));
                return Unit.INSTANCE;
        }
    }
}
