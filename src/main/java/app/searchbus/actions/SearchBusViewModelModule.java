/*
 * Hilt module entry that places SearchBusViewModel in Hilt's view model key set, so Hilt can
 * supply it as a view model.
 */
package app.searchbus.actions;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SearchBusViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchBusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The class key identifies the entry; the value returned is always true.
        return true;
    }
}
