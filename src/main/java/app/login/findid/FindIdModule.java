/*
 * Registers FindIdScreenViewModel in Hilt's view-model key set by returning true under a lazy
 * class key.
 */
package app.login.findid;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class FindIdModule {
    /**
     * The boolean value carries no data; only the presence of the key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FindIdScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
