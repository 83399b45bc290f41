/*
 * Dagger module that adds NewSearchViewModel, keyed lazily by its class, to Hilt's view model key
 * set so that Hilt's view model factory can create it.
 */
package app.search;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SearchViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
