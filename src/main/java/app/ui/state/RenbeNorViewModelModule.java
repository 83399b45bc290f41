/*
 * Dagger Hilt binding that enters RenbeNorViewModel into the Hilt view model key set, keyed lazily
 * by that class, with true as the map value.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class RenbeNorViewModelModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RenbeNorViewModel.class)
    public static boolean provide() {
        return true;
    }
}
