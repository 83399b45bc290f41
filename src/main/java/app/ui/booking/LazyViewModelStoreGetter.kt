/*
 * Returns the lazy owner's ViewModelStore, resolving the owner on the first call rather than at
 * construction.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreGetter(
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
