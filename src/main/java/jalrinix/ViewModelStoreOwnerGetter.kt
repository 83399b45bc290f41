/*
 * Wraps a provider function as a callable object and forwards each call to it without caching the
 * owner.
 */
package jalrinix

import androidx.lifecycle.ViewModelStoreOwner

/**
 * [storeOwnerProvider]가 반환한 [ViewModelStoreOwner]를 그대로 반환합니다.
 */
class ViewModelStoreOwnerGetter(
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeOwnerProvider()
}
