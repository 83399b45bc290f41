/*
 * Hilt module that adds RecentlyViewedModel's class, as a lazily resolved key, to the set of Hilt
 * view-model keys. The returned true is the map value stored for that key.
 */
package app.ui.recentlyviewed;

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class RecentlyViewedModule {
    @Provides
    @LazyClassKey(RecentlyViewedModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean provide() {
        return true;
    }
}
