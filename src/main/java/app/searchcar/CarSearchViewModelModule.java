/*
 * Dagger module that adds a true entry to Hilt's view-model key set, keyed lazily by the
 * NewSearchCarViewModel class, so Hilt treats that class as an injectable view model.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class CarSearchViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewSearchCarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() { return true; }
}
