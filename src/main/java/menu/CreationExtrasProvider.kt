package menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation-extras provider used by `createViewModelLazy`. It first
 * delegates to the optional [extrasProducer], falling back to the owner's
 * `defaultViewModelCreationExtras` when the owner is a
 * [HasDefaultViewModelProviderFactory], and to [CreationExtras.Empty] otherwise.
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null is skipped, so the owner-based fallback below still
        // applies.
        extrasProducer?.invoke()?.let { return it }
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get no extras at all, never the producer's or the
        // fragment's.
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
