/*
 * Registers PriviRaViewModel in Hilt's view-model key set, so the Hilt factory treats it as
 * injectable. The map entry is class-keyed and its boolean value is always true.
 */
package app.privira;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class PriviRaViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(PriviRaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
