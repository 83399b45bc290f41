/*
 * Registers LoginScreenViewModel in Hilt's view-model key set so Hilt can supply it where it is
 * injected.
 */
package app.login.coroutines;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class LoginViewModelModule {
    /**
     * The true value only marks presence; the class key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
