/*
 * Returns the ViewModelStore of the lazily held owner; the Lazy resolves that owner only on its
 * first read.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerPromise: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerPromise.value
        return owner.viewModelStore
    }
}
