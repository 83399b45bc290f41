package menu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store supplier handed to `createViewModelLazy`; reading it forces the
 * (lazy) ViewModelStoreOwner to materialize.
 */
internal class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Only touched when the store is first needed, so the owner is not resolved at construction
     * time.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
