/*
 * Picks the view model factory for a fragment: the lazily resolved owner's default factory when it
 * has one, otherwise the fragment's own default factory.
 */
package com.cyrabex.buyer.ui.fragment.save

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        // In SavedItemListTabFragment the owner resolves to the fragment itself, and a Fragment
        // has a default factory, so this first branch is taken.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
