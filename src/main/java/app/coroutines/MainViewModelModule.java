/*
 * Registers MainViewModel's class in Hilt's view-model key set; the provider's constant true is
 * placed into a map keyed lazily by that class.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.MainViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class MainViewModelModule {
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
        return true;
    }
}
