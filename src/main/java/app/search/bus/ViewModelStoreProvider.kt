package app.search.bus

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of the lazily resolved owner. */
public class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /** Invoked to get the value.*/
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
