package app.itemdetail;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// NewItemDetailAllImageViewModel을 Hilt ViewModel 키 세트에 등록함.
// @IntoMap + @LazyClassKey: NewItemDetailAllImageViewModel 클래스를 키로 Map에 추가함.
public abstract class ItemDetailViewModelModule {

    /**
     * Only the key's presence in the key set matters to Hilt; the class is loaded lazily from the
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewItemDetailAllImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The boolean value itself is a marker and carries no meaning.
        return true;
    }
}
