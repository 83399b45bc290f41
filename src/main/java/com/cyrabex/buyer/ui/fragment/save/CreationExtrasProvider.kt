/*
 * Supplies creation extras for a fragment view model: an explicit producer wins, otherwise the
 * resolved owner's default extras are used, with empty extras when the owner offers no defaults.
 */
package com.cyrabex.buyer.ui.fragment.save

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved here, not at construction, so the lookup waits until the
            // view model is first created.
            val owner = owner.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
