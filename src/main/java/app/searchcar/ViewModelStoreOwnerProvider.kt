/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; a null or non-owner result
 * throws.
 */
package app.searchcar

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
