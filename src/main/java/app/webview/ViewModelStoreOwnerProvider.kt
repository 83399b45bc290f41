package app.webview

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner through the given producer. */
class ViewModelStoreOwnerProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
