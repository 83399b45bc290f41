/*
 * Returns the view model store of the shared lazy owner, resolving that owner on the first call if
 * no other provider has done so yet.
 */
package com.cyrabex.buyer.ui.fragment.save

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
