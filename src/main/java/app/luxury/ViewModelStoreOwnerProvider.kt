/*
 * Calls the wrapped provider on each invocation and casts the result to ViewModelStoreOwner,
 * throwing if it is not one.
 */
package app.luxury

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
