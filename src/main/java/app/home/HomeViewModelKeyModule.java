package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt map entry that registers the view model class under its lazy class key.
 */
public abstract class HomeViewModelKeyModule {

    /**
     * Provides an IntoMap entry keyed by the view model class with the value true.
     **/
    @Provides
    @IntoMap
    @LazyClassKey(NewHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() { return true; }
}
