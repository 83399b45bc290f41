/*
 * Builds the CreationExtras for a view model request, preferring the extras from an optional
 * caller-supplied function.
 */
package app.notifications.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasSupplier: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing supplier and a supplier that returns null both reach the fallback, and only
        // then is the lazy owner resolved.
        val extras = this.extrasSupplier?.invoke()
        // Falls back to the owner's default extras, then to empty extras.
        return extras ?: this.ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
