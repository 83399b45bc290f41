/*
 * Resolves the lazy owner on the first call and returns its store; later calls reuse the resolved
 * owner.
 */
package app.calnoto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreGetter(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by {
    ownerLazy.value.viewModelStore
}
