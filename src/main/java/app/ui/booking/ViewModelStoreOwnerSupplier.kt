/*
 * Calls the supplier on each invocation and returns the result typed as a plain
 * ViewModelStoreOwner, hiding the concrete VM type.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier<VM> constructor(private val ownerSupplier: () -> VM) :
    () -> ViewModelStoreOwner where VM : ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerSupplier()
}
