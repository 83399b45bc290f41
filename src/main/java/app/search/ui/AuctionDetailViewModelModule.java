/*
 * Registers AuctionDetailViewModel's class key in Hilt's set of view-model keys so Hilt can create
 * that view model. The returned boolean only serves as the value of the map entry.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class AuctionDetailViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(AuctionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
