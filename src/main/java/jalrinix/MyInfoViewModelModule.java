/*
 * Dagger module that adds MyInfoViewModel to Hilt's view model key set, registering it as a Hilt
 * view model.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class MyInfoViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Only the map key matters here; the true value carries no data.
        return true;
    }
}
