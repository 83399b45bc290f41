/*
 * Adds NewSearchKeywordViewModel's class to Hilt's view-model key set, keyed lazily by class.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class NewSearchKeywordViewModelModule {
    /**
     * The boolean true only marks presence; the class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewSearchKeywordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
