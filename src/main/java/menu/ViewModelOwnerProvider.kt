package menu

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] that backs the menu's ViewModel by
 * invoking the given [provider].
 */
internal class ViewModelOwnerProvider(private val provider: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Each call re-invokes the provider, so the owner is resolved on demand rather than cached
     * here.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
