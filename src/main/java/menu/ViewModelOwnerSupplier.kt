package menu

/**
 * Supplies a [androidx.lifecycle.ViewModelStoreOwner] by invoking the given
 * [provider].
 */
internal class ViewModelOwnerSupplier(
    private val provider: () -> androidx.lifecycle.ViewModelStoreOwner,
) : Function0<androidx.lifecycle.ViewModelStoreOwner> {
    /**
     * Nothing is cached; every call asks the provider for the owner again.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = provider()
}
