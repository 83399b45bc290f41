/*
 * Calls the provider and casts its result to ViewModelStoreOwner, throwing ClassCastException if
 * the result is not one.
 */
package app.jalrinix.coupon

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerGetter(
    val storeOwnerProvider: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProvider() as ViewModelStoreOwner
    }
}
