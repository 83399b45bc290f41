/*
 * Registers the find password screen view model's class key in Hilt's view model key set so Hilt
 * can supply it as a view model; the boolean returned is always true.
 */
package app.login.country;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class ViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(value = FindPasswordScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
