/*
 * Contributes one entry to a Dagger multibound map under Hilt's view model key-set qualifier,
 * keyed lazily by the SelectCurrencyViewModel class; the value is always true, so only the key
 * carries meaning.
 */
package app.currency.coroutines;

import com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SelectCurrencyViewModel in the Hilt view model key set.
 */
public abstract class SelectCurrencyViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(SelectCurrencyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
