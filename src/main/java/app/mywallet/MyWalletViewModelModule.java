package app.mywallet;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// MyWalletViewModel을 Hilt ViewModel 키 세트에 등록함.
// @IntoMap + @LazyClassKey: MyWalletViewModel 클래스를 키로 Map에 추가함.
public abstract class MyWalletViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(MyWalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The value is a marker; registration of the key is what counts.
        return true;
    }
}
