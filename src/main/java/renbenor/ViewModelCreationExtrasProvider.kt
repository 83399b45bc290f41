/*
 * Picks CreationExtras in this order: the explicit producer, then the owner's defaults when the
 * owner has a default factory, else CreationExtras.Empty.
 */
package renbenor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<Any>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is only read when no producer is given.
        return producer?.invoke()
            ?: ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
