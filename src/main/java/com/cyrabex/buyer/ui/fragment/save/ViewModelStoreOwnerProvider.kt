/*
 * Forwards to the wrapped owner source on every call, turning a fragment supplier into the
 * initializer of a lazy owner.
 */
package com.cyrabex.buyer.ui.fragment.save

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
