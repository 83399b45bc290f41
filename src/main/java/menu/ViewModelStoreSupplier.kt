package menu

/**
 * Supplies the ViewModelStore of a lazily resolved
 * [androidx.lifecycle.ViewModelStoreOwner].
 */
internal class ViewModelStoreSupplier(
    private val lazyOwner: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelStore> {
    /**
     * Reading the lazy forces the owner to resolve on first call; later calls reuse it.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = lazyOwner.value.viewModelStore
}
