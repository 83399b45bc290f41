/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner the first time it is
 * invoked.
 */
package app.jalrinix.coupon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreGetter(
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        lazyOwner.value.viewModelStore
}
