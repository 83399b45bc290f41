package app.webview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on first use, not at construction.
        return owner.value.viewModelStore
    }
}
