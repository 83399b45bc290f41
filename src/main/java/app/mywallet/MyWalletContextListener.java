/*
 * Context-available listener that calls MyWalletActivity.inject() whenever it fires. The context
 * argument is ignored, and repeated calls are absorbed by inject()'s own once-only flag.
 */
package app.mywallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;

// 컨텍스트가 준비되면 MyWalletActivity.inject()를 호출해서 Hilt 주입을 수행함.
public final class MyWalletContextListener implements OnContextAvailableListener {
    public final MyWalletActivity activity;

    public MyWalletContextListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
