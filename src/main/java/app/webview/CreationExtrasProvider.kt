package app.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the explicit extras if given, else the owner's default creation extras,
 * else empty extras.
 */
class CreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins even over the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        // Owners without a default factory get no extras, e.g. no saved state arguments.
        return CreationExtras.Empty
    }
}
