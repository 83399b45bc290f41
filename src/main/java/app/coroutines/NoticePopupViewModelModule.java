/*
 * Registers NoticePopupViewModel's class in Hilt's view-model key set; the provider's constant
 * true is placed into a map keyed lazily by that class.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class NoticePopupViewModelModule {
    @IntoMap
    @LazyClassKey(NoticePopupViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
        return true;
    }
}
