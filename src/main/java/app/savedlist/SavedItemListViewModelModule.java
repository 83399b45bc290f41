/*
 * Adds SavedItemListViewModel to Hilt's view-model key set through a class-keyed map entry whose
 * value is always true, which marks it for the Hilt view-model factory.
 */
package app.savedlist;

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SavedItemListViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavedItemListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
